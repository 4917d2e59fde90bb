package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Button bar binding. The constructor takes confirm before cancel and close, then the left and
 * right labels, so swapping the two buttons would still compile but wire them reversed.
 */
public final class ButtonBarBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView rightLabel;

  public ButtonBarBinding2(ConstraintLayout rootView, AppCompatButton confirmButton,
      AppCompatButton cancelButton, AppCompatImageButton closeButton, TextView leftLabel,
      TextView rightLabel) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  /**
   * Returns the outer ConstraintLayout, not the button row.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
