package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import n4.a_2;

/**
 * Holds four text views and a bottom layout under one constraint root.
 */
public final class DetailTextBinding implements a_2
{
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Texts are passed in order first to fourth, then the bottom layout.
     */
    public DetailTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText, @NonNull ConstraintLayout bottomLayout)
    {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return rootLayout;
    }
}
