package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two buttons side by side under one ConstraintLayout.
 */
public final class DualButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * Assigns both buttons; swapping them in a call compiles but reverses their roles.
   */
  public DualButtonBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatButton firstButton,
      @NonNull final AppCompatButton secondButton) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
