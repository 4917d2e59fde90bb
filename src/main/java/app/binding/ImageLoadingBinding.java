package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for an image with a progress bar shown while it loads.
 */
public final class ImageLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * container may be the same object as root; both are stored as given.
   */
  public ImageLoadingBinding(@NonNull final ConstraintLayout root,
      @NonNull final RoundedImageView imageView, @NonNull final ProgressBar progressBar,
      @NonNull final ConstraintLayout container) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.container = container;
  }

  /**
   * Returns root, which is what callers attach to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
