/*
 * Gives typed access to the views of the fragment_page_edit_preview layout. inflate builds the
 * view tree and passes it to bind, bind finds each required child by id, and the constructor
 * stores them in final fields. getRoot returns the outer ConstraintLayout, which is the view to
 * attach or set as content. If any required child is missing, bind throws, so an instance never
 * holds a null required view.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a list screen with two visibility groups. groupA and groupB are the same type, so their
 * argument order must match the layout.
 */
public final class FragmentPageEditPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group grCopied;

  @NonNull
  public final Group groupB;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final RecyclerView recyclerviewPageElement;

  @NonNull
  public final AppCompatTextView tvUrl;

  /** The page link under the name the copy listener reads it by. */
  public final AppCompatTextView pageContent;

  /**
   * Stores the views as given. Mixing up the two groups compiles but toggles the wrong views.
   */
  public FragmentPageEditPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupA,
      @NonNull Group groupB, @NonNull AppCompatImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.grCopied = groupA;
    this.groupB = groupB;
    this.imgCopy = image;
    this.recyclerviewPageElement = list;
    this.tvUrl = title;
    // tvUrl and pageContent are both set from the same argument, so they always name one text
    // view, and text set through either field shows in the other.
    this.pageContent = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentPageEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching happens below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_page_edit_preview, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, a parent must be passed, because this line adds the root
      // to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageEditPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is stored before each lookup. When a lookup fails, id still holds the missing one for
      // the message after the block.
      id = R.id.grCopied;
      Group grCopied = ViewBindings.findChildViewById(rootView, id);
      if (grCopied == null) {
        break missingId;
      }

      id = R.id.groupB;
      Group groupB = ViewBindings.findChildViewById(rootView, id);
      if (groupB == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.recyclerviewPageElement;
      RecyclerView recyclerviewPageElement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPageElement == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new FragmentPageEditPreviewBinding((ConstraintLayout) rootView, grCopied, groupB, imgCopy, recyclerviewPageElement, tvUrl);
    }
    // This line is reached only by a break. For example, if grCopied, groupB, imgCopy and the list
    // were found but tvUrl was not, id is R.id.tvUrl and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
