package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Thumbnail binding. The constructor starts with the thumbnail and ends with the container, which
 * differs from the field order.
 */
public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final View separator;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final ConstraintLayout container;

  public ThumbnailBinding(ConstraintLayout rootView, RoundedImageView thumbnail,
      AppCompatImageView badge, AppCompatTextView caption, View separator,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.caption = caption;
    this.separator = separator;
    this.container = container;
  }

  /**
   * Returns the outer ConstraintLayout, not the container field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
