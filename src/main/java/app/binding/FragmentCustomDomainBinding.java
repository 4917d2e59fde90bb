/*
 * Gives typed access to the views of the fragment_custom_domain layout. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up four children by ID and constructs
 * the binding with the root cast to ConstraintLayout. Any missing ID ends the lookup with a
 * NullPointerException that names the resource. getRoot returns the stored root.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binding for a panel with one edit field, an image and a title with subtitle under a
 * ConstraintLayout root.
 */
public final class FragmentCustomDomainBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * The title text must come before the subtitle text. Both share a type, so reversed arguments
     * compile and show each label in the other's place.
     */
    public FragmentCustomDomainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.edtName = appCompatEditText;
        this.imgBack = appCompatImageView;
        // The first text argument becomes tvSave and the second becomes subtitleText. bind passes
        // the R.id.tvSave and R.id.subtitleText views in that order.
        this.tvSave = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    @NonNull
    public static FragmentCustomDomainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomDomainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; addView does that only when asked. A null
        // parent combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_custom_domain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomDomainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the ID of the lookup in progress, so a break reports exactly the view
        // that was absent. For example, if subtitleText is absent, the message names
        // R.id.subtitleText.
        missingId: {
            id = R.id.edtName;
            AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Runs only after all four lookups return non-null views. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentCustomDomainBinding((ConstraintLayout) rootView, edtName, imgBack, tvSave, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
