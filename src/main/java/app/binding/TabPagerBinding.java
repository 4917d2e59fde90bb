package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnerex.android.obrerel.ui.widget.NonSwipeAbleViewPager;
import com.google.android.material.tabs.TabLayout;

import n4.a_2;

/**
 * Binding for a tab strip paired with a pager and an image. The pager type's name indicates it
 * blocks swiping, so page changes would come from the tabs.
 */
public final class TabPagerBinding implements a_2 {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NonSwipeAbleViewPager tabContentPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The tab layout comes before the pager, but they are declared in the opposite order. The
     * types differ, so a swap fails to compile.
     */
    public TabPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TabLayout tabLayout2, @NonNull NonSwipeAbleViewPager nonSwipeAbleViewPager) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.tabLayout = tabLayout2;
        this.tabContentPager = nonSwipeAbleViewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
