package app.binding;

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

/**
 * Binding for a page-element video row, built by inflate, which checks that every required child
 * id exists.
 */
public final class PageElementVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView dragHandle;

  @NonNull
  public final AppCompatTextView editLabel;

  @NonNull
  public final RoundedImageView pageImage;

  public PageElementVideoBinding(ConstraintLayout rootView, AppCompatImageView deleteImage,
      AppCompatImageView dragHandle, RoundedImageView pageImage, AppCompatTextView editLabel) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.dragHandle = dragHandle;
    this.pageImage = pageImage;
    this.editLabel = editLabel;
  }

  /**
   * Inflates with attachToRoot false so the RecyclerView can attach the row itself. The root must
   * be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static PageElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.item_page_element_video, parent, false);
    int id;
    // A missing child view leaves the block with its id for the error message.
    missingId: {
      // This id is checked for presence even though its view is not stored in the binding.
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

      return new PageElementVideoBinding((ConstraintLayout) rootView, deleteImage, dragHandle,
          pageImage, editLabel);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
