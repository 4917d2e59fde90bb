package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one header layout; every field is final and set once, so the binding never
 * changes which view it points at.
 */
public final class PageHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageButton thirdButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Only stores the given views; nothing here checks nulls, so callers must honour the NonNull
   * contract.
   */
  public PageHeaderBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton, @NonNull final CircleImageView avatar,
      @NonNull final AppCompatImageButton thirdButton, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText, @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView timeText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.avatar = avatar;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.timeText = timeText;
  }

  /**
   * Returns the ConstraintLayout passed as root, which is the view to attach or set as content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
