package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds three image buttons, a rounded image and three texts. Each trio is same-typed, so the
 * parameter order is the only mapping to the layout.
 */
public final class ToolbarImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonA;

  @NonNull
  public final AppCompatImageButton buttonB;

  @NonNull
  public final AppCompatImageButton buttonC;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatTextView textC;

  /**
   * Stores the eight views as given. Reordering buttonA to buttonC or textA to textC compiles but
   * binds the wrong views.
   */
  public ToolbarImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonA, @NonNull AppCompatImageButton buttonB,
      @NonNull AppCompatImageButton buttonC, @NonNull RoundedImageView image,
      @NonNull AppCompatTextView textA, @NonNull AppCompatTextView textB,
      @NonNull AppCompatTextView textC) {
    this.rootView = rootView;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.buttonC = buttonC;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
