/*
 * Binds the fragment_edit_youtube layout to an edit text, a close image button and a done text.
 * The root field and the constructor are private, so instances come only from inflate or bind.
 * getRoot returns the ConstraintLayout type directly. bind resolves edtTitle, imgClose and tvDone
 * in that order and stops at the first missing one with a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of fragment_edit_youtube, the YouTube item's edit screen (app.youtube.EditYoutubeFragment).
 */
public final class FragmentEditYoutubeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtTitle;

    @NonNull
    public final AppCompatImageButton imgClose;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Private: bind is the only caller, so every instance has passed its null checks.
     */
    private FragmentEditYoutubeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText edtTitle,
            @NonNull AppCompatImageButton imgClose, @NonNull AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.edtTitle = edtTitle;
        this.imgClose = imgClose;
        this.tvDone = tvDone;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_edit_youtube, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditYoutubeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step assigns id first; e.g. if imgClose is missing, id holds R.id.imgClose at the
        // break and tvDone is never searched.
        missingId: {
            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentEditYoutubeBinding((ConstraintLayout) rootView, edtTitle, imgClose, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
