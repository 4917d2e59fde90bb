package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Holds two edit fields, a button and a text.
 */
public final class DualEditBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatImageButton button;

    @NonNull
    public final AppCompatEditText firstEdit;

    @NonNull
    public final AppCompatEditText secondEdit;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * The edits come first in the arguments, then the button and the text.
     */
    public DualEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText firstEdit, @NonNull AppCompatEditText secondEdit, @NonNull AppCompatImageButton button, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.button = button;
        this.textView = textView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
