/*
 * Gives callers typed access to the root ConstraintLayout of the item_page_element_text layout and
 * to its four required child views, held in final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called on a view inflated elsewhere. It finds
 * each child by ID, builds the binding, or throws on the first missing child.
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
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus two image views and two labels. Constructor order is root, left image, right
 * image, primary label, secondary label.
 */
public final class ItemPageElementTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDraggable;

  @NonNull
  public final AppCompatTextView tvHeadline;

  @NonNull
  public final AppCompatTextView tvEdit;

  public ItemPageElementTextBinding(ConstraintLayout rootView, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatTextView labelPrimary,
      AppCompatTextView labelSecondary) {
    this.rootView = rootView;
    this.imgDelete = imageLeft;
    this.imgDraggable = imageRight;
    this.tvHeadline = labelPrimary;
    this.tvEdit = labelSecondary;
  }

  /**
   * Returns the outer ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPageElementTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root.
    // Attaching happens just below, which means attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_page_element_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageElementTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching. After a break, id therefore names the
    // first missing view in lookup order: with tvHeadline and tvEdit both absent, the message
    // names tvHeadline.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDraggable;
      AppCompatImageView imgDraggable = ViewBindings.findChildViewById(rootView, id);
      if (imgDraggable == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      AppCompatTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new ItemPageElementTextBinding((ConstraintLayout) rootView, imgDelete, imgDraggable, tvHeadline, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
