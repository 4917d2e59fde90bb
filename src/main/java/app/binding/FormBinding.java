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
 * Holds a form with a button, an edit field, an image, three texts and two dividers.
 */
public final class FormBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * The dividers are the last two arguments, after the texts.
     */
    public FormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull View firstDivider, @NonNull View secondDivider)
    {
        this.rootLayout = rootLayout;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
