package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Progress card binding. The constructor order is thumbnail, progress bar, then status text.
 */
public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final RoundedImageView thumbnail;

  public ProgressCardBinding(ConstraintLayout rootView, RoundedImageView thumbnail,
      ProgressBar progressBar, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  /**
   * Returns the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
