/*
 * Binds a page editing screen: a ConstraintLayout root, an empty-state group, an add image, a
 * close button, an element list and two text views. bind finds six children and throws on the
 * first one missing. The constructor stores them and also copies them into alias fields, so
 * pageNameText and tvTitlePage share one view, saveButton and tvSave share another, and
 * recyclerviewPageElement, recyclerView, elementList and list all name the same list. The alias
 * fields carry no @NonNull, but they are assigned only from non-null arguments.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one list screen's views. The group is a ConstraintLayout helper that changes visibility
 * for the views it references together.
 */
public final class FragmentPageEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group grEmpty;

  @NonNull
  public final AppCompatImageView imgAddPageElement;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final RecyclerView recyclerviewPageElement;

  @NonNull
  public final AppCompatTextView tvTitlePage;

  @NonNull
  public final AppCompatTextView tvSave;

  /** The same views under the names the editor's pieces use. */
  public final AppCompatTextView pageNameText, saveButton;

  /**
   * All three names hold the list that is stored in recyclerviewPageElement.
   */
  public final RecyclerView recyclerView, elementList, list;

  /**
   * Stores all seven views as given. The arguments are all non-null and nothing is checked or
   * looked up here.
   */
  public FragmentPageEditBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageButton button,
      @NonNull RecyclerView list, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.grEmpty = group;
    this.imgAddPageElement = image;
    this.imgClose = button;
    this.recyclerviewPageElement = list;
    this.tvTitlePage = title;
    // The argument called subtitle is the view that bind found under tvSave.
    this.tvSave = subtitle;
    this.pageNameText = title;
    this.saveButton = subtitle;
    // A chained assignment evaluates from right to left, so list, elementList and recyclerView all
    // end up with the same reference.
    this.recyclerView = this.elementList = this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root field is named rootView here, not root as in the other bindings.
    return rootView;
  }


  @NonNull
  public static FragmentPageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_page_edit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups follow constructor order, and the first null leaves the block with id set to the
    // view that was not found.
    missingId: {
      id = R.id.grEmpty;
      Group grEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grEmpty == null) {
        break missingId;
      }

      id = R.id.imgAddPageElement;
      AppCompatImageView imgAddPageElement = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPageElement == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerviewPageElement;
      RecyclerView recyclerviewPageElement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPageElement == null) {
        break missingId;
      }

      id = R.id.tvTitlePage;
      AppCompatTextView tvTitlePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException. The two
      // text views must stay in the order title and then save.
      return new FragmentPageEditBinding((ConstraintLayout) rootView, grEmpty, imgAddPageElement, imgClose, recyclerviewPageElement, tvTitlePage, tvSave);
    }
    // The exception names only the first missing id, even when more than one view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
