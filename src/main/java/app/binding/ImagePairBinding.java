package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is itself an image view, so getRoot returns an image view rather than a layout.
 */
public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  /**
   * Stores both image views as given.
   */
  public ImagePairBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView leftImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
