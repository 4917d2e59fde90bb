package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import n4.a_2;

/**
 * Holds a scroll view with two nested item bindings, two texts and a divider.
 */
public final class ScrollDetailBinding implements a_2
{
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ItemContentBinding firstSection;

    @NonNull
    public final ItemContentBinding secondSection;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final View divider;

    /**
     * The nested sections are bindings, not views; getRoot returns the scroll view.
     */
    public ScrollDetailBinding(@NonNull ScrollView scrollView, @NonNull ItemContentBinding firstSection, @NonNull ItemContentBinding secondSection, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull View divider)
    {
        this.scrollView = scrollView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return scrollView;
    }
}
