package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rajat.pdfviewer.PdfRendererView;

/**
 * Holds a PDF viewer page with three image buttons and three text fields around a PdfRendererView.
 */
public final class PdfPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final AppCompatImageButton thirdButton;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Parameter order matters to callers: the PdfRendererView comes after the three buttons and
   * before the texts.
   */
  public PdfPageBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton,
      @NonNull final AppCompatImageButton thirdButton, @NonNull final PdfRendererView pdfView,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView pageText,
      @NonNull final AppCompatTextView detailText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.pdfView = pdfView;
    this.titleText = titleText;
    this.pageText = pageText;
    this.detailText = detailText;
  }

  /**
   * Returns the outer ConstraintLayout, not the PDF view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
