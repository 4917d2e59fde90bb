package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView;

/**
 * Binding for a voice message row with three buttons, three texts and a VoicePlaybackView.
 */
public final class VoiceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final AppCompatImageButton thirdButton;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final VoicePlaybackView voicePlayer;

  /**
   * Same-typed buttons and texts are matched only by position, so argument order must follow the
   * field order.
   */
  public VoiceMessageBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton,
      @NonNull final AppCompatImageButton thirdButton,
      @NonNull final AppCompatTextView firstText,
      @NonNull final AppCompatTextView secondText, @NonNull final AppCompatTextView thirdText,
      @NonNull final VoicePlaybackView voicePlayer) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.voicePlayer = voicePlayer;
  }

  /**
   * Returns root, the ConstraintLayout enclosing the player.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
