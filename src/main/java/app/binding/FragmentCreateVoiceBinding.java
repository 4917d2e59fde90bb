/*
 * Gives typed access to the views of the fragment_create_voice layout. inflate builds the tree and
 * passes its root to bind, which looks up eight children in a fixed order and throws for the first
 * one that is missing. It then builds the binding with the root cast to ConstraintLayout. Besides
 * plain views, the layout holds a ConstraintLayout Group and a VoicePlaybackView, and each is
 * looked up the same way as the rest. getRoot returns the ConstraintLayout the caller attaches or
 * shows.
 */
package app.binding;

import com.jalnerex.android.obrerel.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jalnerex.android.obrerel.ui.widget.VoicePlaybackView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a panel combining an edit field, a playback view, an imgTap imgClose and three texts. A
 * Group lets the caller toggle several views together.
 */
public final class FragmentCreateVoiceBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton imgClose;
    @NonNull
    public final AppCompatEditText edtTitle;
    @NonNull
    public final Group groupRecording;
    @NonNull
    public final AppCompatTextView tvTapHint;
    @NonNull
    public final AppCompatImageView imgTap;
    @NonNull
    public final VoicePlaybackView voicePlaybackView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvDuration;
    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Argument order is root, edit text, groupRecording, imgClose, imgTap, title, subtitle, hint, playback
     * view, which does not match the field order. The three texts share a type, so swapping them
     * compiles without error.
     */
    public FragmentCreateVoiceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull Group group2, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull VoicePlaybackView voicePlaybackView) {
        this.root = constraintLayout;
        this.edtTitle = appCompatEditText;
        // The Group sets visibility on the views it references, so calling setVisibility on those
        // views directly can be overridden by it.
        this.groupRecording = group2;
        this.imgClose = appCompatImageButton;
        this.imgTap = appCompatImageView;
        // The three text views are assigned in argument order: first title, then subtitle, then
        // hint.
        this.tvDone = appCompatTextView;
        // The second text is stored as tvDuration and the third as tvTapHint. bind passes the
        // results of its R.id.tvDuration and R.id.tvTapHint lookups in exactly this order.
        this.tvDuration = appCompatTextView2;
        this.tvTapHint = appCompatTextView3;
        this.voicePlaybackView = voicePlaybackView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCreateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below attaches the root instead. A null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_create_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateVoiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a break leaves the block, id names the missing
        // view and becomes part of the exception message. For example, if imgTap is missing, the
        // message ends with the resource name of R.id.imgTap.
        missingId: {
            id = R.id.edtTitle;
            AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.groupRecording;
            // A Group is a ConstraintLayout helper view, not a container. It is found by its own
            // ID, and the views it controls are still found by their own IDs further down.
            Group groupRecording = ViewBindings.findChildViewById(rootView, id);
            if (groupRecording == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgTap;
            AppCompatImageView imgTap = ViewBindings.findChildViewById(rootView, id);
            if (imgTap == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvTapHint;
            AppCompatTextView tvTapHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTapHint == null) {
                break missingId;
            }

            id = R.id.voicePlaybackView;
            // findChildViewById returns a generic View type. If the view under this ID is not a
            // VoicePlaybackView, this assignment throws ClassCastException instead of taking the
            // missing-view path.
            VoicePlaybackView voicePlaybackView = ViewBindings.findChildViewById(rootView, id);
            if (voicePlaybackView == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameters. The three texts go
            // in as tvDone, tvDuration, tvTapHint.
            return new FragmentCreateVoiceBinding((ConstraintLayout) rootView, edtTitle, groupRecording, imgClose, imgTap, tvDone, tvDuration, tvTapHint, voicePlaybackView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
