package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Item with an input field, avatar and four text views arranged in a RelativeLayout.
 */
public final class InputItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Ten arguments in fixed order; the four text views share one type, so a misordered call still
   * compiles.
   */
  public InputItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText, @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatImageButton actionButton,
      @NonNull final RoundedImageView avatar, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView timeText, @NonNull final RelativeLayout contentLayout) {
    this.root = root;
    this.inputText = inputText;
    this.icon = icon;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the outer ConstraintLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
