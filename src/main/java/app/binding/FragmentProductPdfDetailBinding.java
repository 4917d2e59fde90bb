/*
 * Binds the fragment_product_pdf_detail layout, which holds three image buttons, a PdfRendererView
 * and three texts under a ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind checks each child id in turn and throws for the first one missing; otherwise it stores the
 * views through the positional constructor. Every field is final and set once.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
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
public final class FragmentProductPdfDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton imgBack;

  @NonNull
  public final AppCompatImageButton imgEdit;

  @NonNull
  public final AppCompatImageButton imgMore;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Parameter order matters to callers: the PdfRendererView comes after the three buttons and
   * before the texts.
   */
  public FragmentProductPdfDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final AppCompatImageButton firstButton,
      @NonNull final AppCompatImageButton secondButton,
      @NonNull final AppCompatImageButton thirdButton, @NonNull final PdfRendererView pdfView,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView pageText,
      @NonNull final AppCompatTextView detailText) {
    this.root = root;
    this.imgBack = firstButton;
    this.imgEdit = secondButton;
    this.imgMore = thirdButton;
    this.pdfView = pdfView;
    this.tvTitle = titleText;
    // pageText is stored as tvShare, and detailText keeps its own name. Callers see the field
    // names, not the parameter names.
    this.tvShare = pageText;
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


  @NonNull
  public static FragmentProductPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is handled after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_product_pdf_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because the root is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPdfDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order follows the constructor, so with several views absent the earliest one
      // here is reported.
      id = R.id.imgBack;
      AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageButton imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The result is cast to PdfRendererView on assignment, so a different view class under this
      // id throws ClassCastException.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // This call is positional: pdfView sits between the three buttons and the texts, and the
      // root is cast to ConstraintLayout.
      return new FragmentProductPdfDetailBinding((ConstraintLayout) rootView, imgBack, imgEdit, imgMore, pdfView, tvTitle, tvShare, detailText);
    }
    // For example, if every view up to tvTitle is found but tvShare is not, id is R.id.tvShare and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
