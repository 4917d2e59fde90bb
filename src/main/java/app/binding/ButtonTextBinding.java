package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two buttons, an image and two texts. Each same-typed pair relies on positional argument
 * order.
 */
public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonA;

  @NonNull
  public final AppCompatButton buttonB;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  /**
   * Stores the six views as given. buttonA/buttonB and textA/textB swap silently if reordered.
   */
  public ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonA,
      @NonNull AppCompatButton buttonB, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView textA, @NonNull AppCompatTextView textB) {
    this.rootView = rootView;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
