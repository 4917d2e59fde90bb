/*
 * Holds a text input, an image button, a title text and a YouTubePlayerView under a root
 * ConstraintLayout; the class offers no inflate or bind, so its views are found elsewhere and
 * passed to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * Arguments go inputField, actionButton, titleText, videoPlayer, not in field declaration order;
   * getRoot returns the rootView argument unchanged.
   */
  public VideoEditorBinding(ConstraintLayout rootView, AppCompatEditText inputField,
      AppCompatImageButton actionButton, AppCompatTextView titleText, YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
