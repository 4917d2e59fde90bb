/*
 * Wraps an inflated PDF editing layout: a title edit field, a close button, a PdfRendererView and
 * a done text inside a root ConstraintLayout. The inflate overloads build the tree from
 * R.layout.fragment_create_pdf and pass it to bind. bind checks four children through nested null
 * tests and throws a NullPointerException naming the first one missing. Unlike the other children,
 * bottomLayout is not looked up by id.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerex.android.obrerel.R;
import com.rajat.pdfviewer.PdfRendererView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a PDF edit screen.
 */
public final class FragmentCreatePdfBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final AppCompatTextView tvDone;

    @NonNull
    public final AppCompatEditText edtTitle;

    /**
     * Fields are assigned from matching parameter names. Only the final argument becomes
     * bottomLayout, so a caller other than bind may pass a layout distinct from rootLayout there.
     */
    public FragmentCreatePdfBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText titleEdit, @NonNull AppCompatImageButton closeButton, @NonNull PdfRendererView pdfView, @NonNull AppCompatTextView doneText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.edtTitle = titleEdit;
        this.imgClose = closeButton;
        this.pdfView = pdfView;
        this.tvDone = doneText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentCreatePdfBinding bind(@NonNull View rootView)
    {
        // id mirrors the constant passed to the lookup below it, so a failed nested test still
        // names that lookup. For example, a missing pdfView leaves id at R.id.pdfView.
        int id;
        id = R.id.edtTitle;
        AppCompatEditText titleEdit = (AppCompatEditText)ViewBindings.findChildViewById(rootView, R.id.edtTitle);
        // Each null check guards the next lookup; a failure skips every remaining step and falls
        // through to the throw.
        if(titleEdit != null)
        {
            id = R.id.imgClose;
            AppCompatImageButton closeButton = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if(closeButton != null)
            {
                id = R.id.pdfView;
                PdfRendererView pdfView = (PdfRendererView)ViewBindings.findChildViewById(rootView, R.id.pdfView);
                if(pdfView != null)
                {
                    id = R.id.tvDone;
                    AppCompatTextView doneText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tvDone);
                    if(doneText != null)
                    {
                        // The bottom layout is the root view itself, so both fields hold the same
                        // object.
                        ConstraintLayout bottomLayout = (ConstraintLayout)rootView;
                        // The cast throws ClassCastException unless the inflated root is a
                        // ConstraintLayout.
                        return new FragmentCreatePdfBinding((ConstraintLayout)rootView, titleEdit, closeButton, pdfView, doneText, bottomLayout);
                    }
                }
            }
        }
        // Reached only when a required lookup returned null.
        String missingResourceId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }

    @NonNull
    public static FragmentCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_create_pdf, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
