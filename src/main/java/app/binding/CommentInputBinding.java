package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Comment input binding. The constructor takes the input field first and the panel last, so
 * arguments must follow the parameter list rather than the field order.
 */
public final class CommentInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ConstraintLayout panel;

  public CommentInputBinding(ConstraintLayout rootView, AppCompatEditText inputField,
      AppCompatImageButton sendButton, AppCompatTextView counterText, ConstraintLayout panel) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendButton = sendButton;
    this.counterText = counterText;
    this.panel = panel;
  }

  /**
   * Returns the outer ConstraintLayout; panel is a separate inner layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
