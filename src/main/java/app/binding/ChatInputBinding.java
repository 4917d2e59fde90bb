package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Chat input item with an edit field, action button, avatar and three texts inside a
 * RelativeLayout.
 */
public final class ChatInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText inputText;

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
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Parameters follow field order; the three text views are only told apart by position.
   */
  public ChatInputBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatEditText inputText,
      @NonNull final AppCompatImageButton actionButton,
      @NonNull final RoundedImageView avatar, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final AppCompatTextView detailText,
      @NonNull final RelativeLayout contentLayout,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    this.inputText = inputText;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.contentLayout = contentLayout;
    this.container = container;
  }

  /**
   * Returns root, which may differ from container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
