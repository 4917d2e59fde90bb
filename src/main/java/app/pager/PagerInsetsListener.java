/*
 * Hands window insets to each page of a ViewPager and reports back, for each side, the smallest
 * system-window inset the pager or any child left. The pager's own handling runs first. Unless
 * that consumes the insets, every child receives the same insets, and the per-side minimum
 * replaces the system-window insets.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import compat.OnApplyWindowInsetsListener;
import compat.ViewCompat;
import compat.WindowInsetsCompat;

public final class PagerInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Reused on every call to collect the per-side minimums instead of allocating a new Rect.
     */
    public final Rect insets;
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, windowInsets);

        if (applied.impl.isConsumed()) {
            return applied;
        }

        insets.left = applied.getSystemWindowInsetLeft();
        insets.top = applied.getSystemWindowInsetTop();
        insets.right = applied.getSystemWindowInsetRight();
        insets.bottom = applied.getSystemWindowInsetBottom();

        ViewGroup container = pager;
        int count = container.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = container.getChildAt(i);

            // Each child receives applied, not the previous child's result, so all siblings start
            // from the same insets.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, applied);

            // For example, with a top inset of 48, children that return 48 and 0 leave insets.top
            // at 0.
            insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), insets.left);
            insets.top = Math.min(childInsets.getSystemWindowInsetTop(), insets.top);
            insets.right = Math.min(childInsets.getSystemWindowInsetRight(), insets.right);
            insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), insets.bottom);
        }

        return applied.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
