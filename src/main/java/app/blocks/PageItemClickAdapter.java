/*
 * Adapts PageFragment's item-click handling to a one-argument function. invoke unboxes the clicked
 * position and starts PageDetailActivity through the fragment's createPageLauncher, passing an
 * AuthSession built from the fragment and that position.
 */
package app.blocks;

import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity;

import app.arch.flow.ActivityExKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageItemClickAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public PageItemClickAdapter(Object p) {
        super(1, p, PageFragment.class, "eventPageItemClicked", "eventPageItemClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        // The receiver must be the PageFragment given to the constructor; any other object throws
        // ClassCastException here.
        PageFragment pageFragment = (PageFragment) this.receiver;
        ActivityExKt.launchWithExtras(pageFragment.createPageLauncher, pageFragment.requireActivity(), PageDetailActivity.class, new AuthSession(pageFragment, position));
        return Unit.INSTANCE;
    }
}
