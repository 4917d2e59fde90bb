package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import n4.a_2;

/**
 * Binding for a paged intro screen: a ViewPager with a circle indicator, three texts and a button.
 */
public final class OnboardingBinding implements a_2 {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The pager and the indicator are held separately. Linking them is left to whoever uses the
     * binding.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three text views fill title, subtitle and the plain textView field, in that order.
     * Sharing a type, they can be reordered without a compile error.
     */
    public OnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton, @NonNull CircleIndicator circleIndicator2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull ViewPager viewPager2) {
        this.root = constraintLayout;
        this.button = appCompatButton;
        this.circleIndicator = circleIndicator2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.textView = appCompatTextView3;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
