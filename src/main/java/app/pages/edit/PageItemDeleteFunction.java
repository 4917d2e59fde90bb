/*
 * Bound reference to PageEditFragment.eventItemDeleteClicked. Given a row index, it removes that
 * page element, tells the list adapter, refreshes the empty state and commits the elements.
 */
package app.pages.edit;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PageItemDeleteFunction extends FunctionReferenceImpl implements Function1 {
    public PageItemDeleteFunction(Object obj) {
        super(1, obj, PageEditFragment.class, "eventItemDeleteClicked", "eventItemDeleteClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PageEditFragment pageEditFragment = (PageEditFragment) this.receiver;

        // Removes by list index; an index outside the list throws IndexOutOfBoundsException before
        // the adapter is touched.
        pageEditFragment.pageElements.remove(intValue);

        RecyclerView.Adapter adapter = pageEditFragment.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            // A range of 1 at the same index matches the single element removed above.
            adapter.notifyItemRangeRemoved(intValue, 1);
        }
        pageEditFragment.updateEmptyState();
        pageEditFragment.commitPageElements();
        return Unit.INSTANCE;
    }
}
