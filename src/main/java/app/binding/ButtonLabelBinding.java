package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a button with its label under one ConstraintLayout root.
 */
public final class ButtonLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Assigns the three views as given; no lookup or null check happens here.
   */
  public ButtonLabelBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatButton button, @NonNull final AppCompatTextView label) {
    this.root = root;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
