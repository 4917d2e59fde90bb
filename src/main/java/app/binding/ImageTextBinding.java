package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Holds an icon, a text and a bottom layout.
 */
public final class ImageTextBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * The text comes before the bottom layout in the arguments.
     */
    public ImageTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView textView, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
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
