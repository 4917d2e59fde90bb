package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds an avatar card's views. Container is a second ConstraintLayout, distinct from the root.
 */
public final class RoundedAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the five views as given. The root and the container are separate parameters of the same
   * type, so their order matters.
   */
  public RoundedAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
