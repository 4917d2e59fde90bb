package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding for a panel with one edit field, an image and a title with subtitle under a
 * ConstraintLayout root.
 */
public final class EditTextPanelBinding implements a_2 {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The title text must come before the subtitle text. Both share a type, so reversed arguments
     * compile and show each label in the other's place.
     */
    public EditTextPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.editText = appCompatEditText;
        this.image = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
