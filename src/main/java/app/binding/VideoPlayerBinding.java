package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Player binding around a media3 PlayerView. The constructor takes the mute button first and the
 * player last.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageButton muteButton;

  @NonNull
  public final PlayerView playerView;

  /**
   * Time and duration text share a type, so keep the time-then-duration argument order or the two
   * swap silently.
   */
  public VideoPlayerBinding(ConstraintLayout rootView, AppCompatImageButton muteButton,
      AppCompatImageView coverImage, AppCompatTextView timeText, AppCompatTextView durationText,
      PlayerView playerView) {
    this.rootView = rootView;
    this.muteButton = muteButton;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.durationText = durationText;
    this.playerView = playerView;
  }

  /**
   * Returns the outer ConstraintLayout, not the PlayerView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
