/*
 * Binds the item_page_element_video layout, whose four kept child views sit under a root
 * ConstraintLayout. There are two inflation paths: the two-argument inflate inflates and resolves
 * the children inline, while the other overloads inflate and delegate to bind. Both paths look up
 * each child by id in order and throw with the first missing id's resource name. Otherwise they
 * pass the found views to the constructor, whose parameter names differ from the field names.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnerex.android.obrerel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PageElementVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDraggable;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final RoundedImageView pageImage;

  /**
   * deleteImage, dragHandle and editLabel fill imgDelete, imgDraggable and tvEdit, while pageImage
   * is stored under the same name.
   */
  public PageElementVideoBinding(ConstraintLayout rootView, AppCompatImageView deleteImage,
      AppCompatImageView dragHandle, RoundedImageView pageImage, AppCompatTextView editLabel) {
    this.rootView = rootView;
    this.imgDelete = deleteImage;
    this.imgDraggable = dragHandle;
    this.pageImage = pageImage;
    this.tvEdit = editLabel;
  }

  @NonNull
  public static PageElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The view is never attached here, even with a non-null parent; that parent only supplies
    // layout params for the inflated root.
    View rootView = inflater.inflate(R.layout.item_page_element_video, parent, false);
    int id;
    // A missing child view leaves the block with its id for the error message.
    missingId: {
      // The first lookup is icPlay, so this path also fails when icPlay is absent, whereas bind
      // does not check it.
      id = R.id.icPlay;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imgDraggable;
      AppCompatImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.imgPageElement;
      RoundedImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      // Same cast as in bind: a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new PageElementVideoBinding((ConstraintLayout) rootView, deleteImage, dragHandle,
          pageImage, editLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageElementVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the three-argument overload, not the two-argument one, so the icPlay check is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_page_element_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageElementVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks imgDelete, imgDraggable, imgPageElement and tvEdit in that order; the id left in id
    // when a check breaks out is the one reported below.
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

      id = R.id.imgPageElement;
      RoundedImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new PageElementVideoBinding((ConstraintLayout) rootView, imgDelete, imgDraggable, pageImage, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
