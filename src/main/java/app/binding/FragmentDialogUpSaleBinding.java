/*
 * Keeps references that the caller supplies: the root layout, two buttons, an image button and two
 * text views. It neither inflates nor looks up views, and getRoot returns the root it was given.
 */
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
public final class FragmentDialogUpSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imgClose;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * The first button argument becomes btnContinue and the second btnUpgrade; leftLabel becomes
   * tvProductName and rightLabel tvProductPrice.
   */
  public FragmentDialogUpSaleBinding(ConstraintLayout rootView, AppCompatButton confirmButton,
      AppCompatButton cancelButton, AppCompatImageButton closeButton, TextView leftLabel,
      TextView rightLabel) {
    this.rootView = rootView;
    this.btnContinue = confirmButton;
    this.btnUpgrade = cancelButton;
    this.imgClose = closeButton;
    this.tvProductName = leftLabel;
    this.tvProductPrice = rightLabel;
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
