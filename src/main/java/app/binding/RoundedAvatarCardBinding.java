package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of one inflated layout so callers reach them through fields instead of repeated
 * lookups. Every field is final and set once, so a binding never points at a different view later.
 */
public final class RoundedAvatarCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Callers must pass non-null views; the constructor stores them as given and does no lookup or
   * check.
   */
  public RoundedAvatarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RoundedImageView avatar,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.avatar = avatar;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
