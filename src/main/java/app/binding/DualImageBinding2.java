package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus two image views and two labels. Constructor order is root, left image, right
 * image, primary label, secondary label.
 */
public final class DualImageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatTextView labelPrimary;

  @NonNull
  public final AppCompatTextView labelSecondary;

  public DualImageBinding2(ConstraintLayout rootView, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatTextView labelPrimary,
      AppCompatTextView labelSecondary) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
  }

  /**
   * Returns the outer ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
