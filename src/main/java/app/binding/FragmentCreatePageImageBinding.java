/*
 * Wraps an inflated image-item layout, exposing an image button, a RoundedImageView, two text
 * views and a plain View beside the root ConstraintLayout. The inflate overloads produce the tree
 * from R.layout.fragment_create_page_image and call bind. bind resolves the five children in order
 * and either hands them to the constructor or throws a NullPointerException naming the first
 * absent id. Fields are final, so each inflated tree needs its own binding.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Media row binding. The constructor order is play button, thumbnail, subtitle, title and then
 * divider, which differs from the field order; the two text views share a type, so swapping them
 * still compiles.
 */
public final class FragmentCreatePageImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final RoundedImageView imgProduct;

  /**
   * Typed only as View, so any widget under R.id.viewImageMaxHeight satisfies bind.
   */
  @NonNull
  public final View viewImageMaxHeight;

  @NonNull
  public final AppCompatTextView tvReplace;

  @NonNull
  public final AppCompatTextView tvDone;

  public FragmentCreatePageImageBinding(ConstraintLayout rootView, AppCompatImageButton playButton,
      RoundedImageView thumbnail, AppCompatTextView subtitleText, AppCompatTextView titleText,
      View divider) {
    this.rootView = rootView;
    // Each parameter lands in a field by position: playButton to imgClose, thumbnail to
    // imgProduct, subtitleText to tvReplace, titleText to tvDone and divider to
    // viewImageMaxHeight.
    this.imgClose = playButton;
    this.imgProduct = thumbnail;
    this.tvReplace = subtitleText;
    this.tvDone = titleText;
    this.viewImageMaxHeight = divider;
  }

  /**
   * Returns the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentCreatePageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.fragment_create_page_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePageImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // tvReplace is looked up before tvDone and passed before it, matching the
      // subtitleText-then-titleText parameter order.
      id = R.id.tvReplace;
      AppCompatTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewImageMaxHeight;
      View viewImageMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewImageMaxHeight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentCreatePageImageBinding((ConstraintLayout) rootView, imgClose, imgProduct, tvReplace, tvDone, viewImageMaxHeight);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
