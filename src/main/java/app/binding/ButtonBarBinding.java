/*
 * Holds typed references to a bar layout's root ConstraintLayout, a text button, an image button
 * and a LinearLayout. All four come in through the constructor because no inflate or bind factory
 * exists here, and getRoot hands back the root for use as a content or item view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final LinearLayout buttonBar;

  public ButtonBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatImageButton iconButton,
      @NonNull LinearLayout buttonBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.iconButton = iconButton;
    this.buttonBar = buttonBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
