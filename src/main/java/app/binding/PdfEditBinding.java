package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerex.android.obrerel.R;
import com.rajat.pdfviewer.PdfRendererView;

import n4.a_2;
import n4.b_2;

/**
 * Holds the views of a PDF edit screen.
 */
public final class PdfEditBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final AppCompatTextView doneText;

    @NonNull
    public final AppCompatEditText titleEdit;

    public PdfEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText titleEdit, @NonNull AppCompatImageButton closeButton, @NonNull PdfRendererView pdfView, @NonNull AppCompatTextView doneText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.titleEdit = titleEdit;
        this.closeButton = closeButton;
        this.pdfView = pdfView;
        this.doneText = doneText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static PdfEditBinding bind(@NonNull View rootView)
    {
        int id;
        id = R.id.edtTitle;
        AppCompatEditText titleEdit = (AppCompatEditText)b_2.b(R.id.edtTitle, rootView);
        if(titleEdit != null)
        {
            id = R.id.imgClose;
            AppCompatImageButton closeButton = (AppCompatImageButton)b_2.b(R.id.imgClose, rootView);
            if(closeButton != null)
            {
                id = R.id.pdfView;
                PdfRendererView pdfView = (PdfRendererView)b_2.b(R.id.pdfView, rootView);
                if(pdfView != null)
                {
                    id = R.id.tvDone;
                    AppCompatTextView doneText = (AppCompatTextView)b_2.b(R.id.tvDone, rootView);
                    if(doneText != null)
                    {
                        // The bottom layout is the root view itself, so both fields hold the same
                        // object.
                        ConstraintLayout bottomLayout = (ConstraintLayout)rootView;
                        return new PdfEditBinding((ConstraintLayout)rootView, titleEdit, closeButton, pdfView, doneText, bottomLayout);
                    }
                }
            }
        }
        // Reached only when a required lookup returned null.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
