package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds two rounded images under one root. They share a type, so argument order decides which is
 * which.
 */
public final class DualImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageA;

  @NonNull
  public final RoundedImageView imageB;

  /**
   * Stores both images as given.
   */
  public DualImageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageA,
      @NonNull RoundedImageView imageB) {
    this.rootView = rootView;
    this.imageA = imageA;
    this.imageB = imageB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
