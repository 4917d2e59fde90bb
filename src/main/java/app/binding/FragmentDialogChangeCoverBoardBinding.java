/*
 * Gives typed access to the views of the fragment_dialog_change_cover_board layout. inflate builds
 * the tree, and bind looks up two image buttons, a TabLayout, a text view and a
 * NonSwipeAbleViewPager under the root. Lookup stops at the first missing ID with a
 * NullPointerException that names it. The constructor stores each view in a final field. getRoot
 * returns the ConstraintLayout root the caller attaches.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tabbed screen with back and close buttons and a title. The pager type is the project's
 * non-swipe pager.
 */
public final class FragmentDialogChangeCoverBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  /**
   * Stores the views as given. The two image buttons share a type, so swapping backButton and
   * closeButton compiles silently.
   */
  public FragmentDialogChangeCoverBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton closeButton,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView title,
      @NonNull NonSwipeAbleViewPager pager) {
    this.rootView = rootView;
    // backButton is stored as imgBack and closeButton as imgClose. The title argument is stored as
    // tvDone. bind passes them in this order.
    this.imgBack = backButton;
    this.imgClose = closeButton;
    this.tab = tabs;
    this.tvDone = title;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentDialogChangeCoverBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChangeCoverBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the explicit addView; the inflater itself never attaches.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_change_cover_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChangeCoverBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means a break always leaves the missing view's ID in id. For
    // example, if R.id.tab is not found, the message ends with the tab view's resource name.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under R.id.viewPager must be a NonSwipeAbleViewPager, or this assignment throws
      // ClassCastException rather than reporting a missing view.
      NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentDialogChangeCoverBoardBinding((ConstraintLayout) rootView, imgBack, imgClose, tabs, tvDone, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
