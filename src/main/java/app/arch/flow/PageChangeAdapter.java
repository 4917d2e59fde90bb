/*
 * Adapts ViewPager page-change events to one Kotlin callback. Only page selection reaches the
 * callback, as the boxed page index; scroll state and scroll progress are ignored.
 */
package app.arch.flow;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeAdapter implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> callback;

    public PageChangeAdapter(Function1<? super Integer, Unit> function1) {

        this.callback = (Function1<Integer, Unit>) function1;
    }

    /**
     * Left empty so that dragging between pages triggers nothing; the callback fires once, when a
     * page becomes selected.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {

    }

    @Override
    public final void onPageScrolled(int i, float f, int px) {

    }

    // Forwards the selected page index to the callback.
    @Override
    public final void onPageSelected(int i) {
        Function1 function1 = this.callback;
        Integer valueOf = Integer.valueOf(i);
        function1.invoke(valueOf);
    }
}
