/*
 * Connects a layout with a tab strip and a non-swipe pager under a ConstraintLayout root to typed
 * fields. Either inflate overload builds the view tree and passes it to bind. bind looks each
 * child up by id and returns a binding only when all of them are found; otherwise it throws,
 * naming the first missing id.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip and pager of one layout. The pager type is the project's own non-swipe
 * pager, not a plain ViewPager.
 */
public final class ActivityPageEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  /**
   * Stores the three views as given; no wiring between tabs and pager happens here.
   */
  public ActivityPageEditBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull NonSwipeAbleViewPager pager) {
    this.rootView = rootView;
    this.tabLayout = tabs;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityPageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so parent serves only for layout parameters. When
   * attachToParent is true, addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityPageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if tabLayout is found but viewPager is not, the message names the viewPager id.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeAbleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPageEditBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
