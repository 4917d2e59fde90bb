package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * List item with an image, a loading spinner, a title and a divider view.
 */
public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * divider is typed as a plain View, so any view kind is accepted there.
   */
  public ImageItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final RoundedImageView imageView, @NonNull final ProgressBar progressBar,
      @NonNull final AppCompatTextView titleText, @NonNull final View divider) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Returns the item root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
