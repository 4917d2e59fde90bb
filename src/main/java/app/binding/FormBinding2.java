package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Binding for a form with a button, an edit field, an image and three text views for title, value
 * and hint.
 */
public final class FormBinding2 implements a_2 {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * The three trailing text views fill title, value and hint in that order. Because they share a
     * type, the compiler cannot catch a reordering, so callers must follow this sequence.
     */
    public FormBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.editText = appCompatEditText;
        this.image = appCompatImageView;
        this.titleText = appCompatTextView;
        // The value text is the middle one of the three text arguments.
        this.valueText = appCompatTextView2;
        this.hintText = appCompatTextView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
