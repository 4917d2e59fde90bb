package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an input row. The constructor takes the input field before the action button and the panel
 * last, unlike the field order, so arguments must follow the parameter list.
 */
public final class EditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ConstraintLayout panel;

  public EditorBinding(ConstraintLayout rootView, AppCompatEditText inputField,
      AppCompatImageButton actionButton, AppCompatTextView counterText, ConstraintLayout panel) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.actionButton = actionButton;
    this.counterText = counterText;
    this.panel = panel;
  }

  /**
   * The root is distinct from the inner panel, although both are ConstraintLayouts.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
