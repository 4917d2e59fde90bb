package app.binding;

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
public final class MediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public MediaItemBinding(ConstraintLayout rootView, AppCompatImageButton playButton,
      RoundedImageView thumbnail, AppCompatTextView subtitleText, AppCompatTextView titleText,
      View divider) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Returns the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
