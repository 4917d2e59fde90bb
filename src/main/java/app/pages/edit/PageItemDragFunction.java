/*
 * Bound reference to PageEditFragment.eventItemDragged. It moves one page element from one index
 * to another in place, notifies the adapter and commits the list.
 */
package app.pages.edit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PageItemDragFunction extends FunctionReferenceImpl implements Function2 {
    public PageItemDragFunction(Object obj) {
        super(2, obj, PageEditFragment.class, "eventItemDragged", "eventItemDragged(II)V", 0);
    }

    @Override
    public final Object invoke(Object fromIndex, Object toIndex) {
        int intFromIndex = ((Number) fromIndex).intValue();
        int intToIndex = ((Number) toIndex).intValue();
        PageEditFragment pageEditFragment = (PageEditFragment) this.receiver;

        // Moves the element to its new position, shifting the rows between them.
        if (intFromIndex < intToIndex) {
            // Example: [A,B,C,D,E] from 1 to 3 rotates [B,C,D] left to [C,D,B], giving
            // [A,C,D,B,E].
            Collections.rotate(pageEditFragment.pageElements.subList(intFromIndex, intToIndex + 1), -1);
        } else {
            // Example: from 3 to 1 rotates [B,C,D] right to [D,B,C], giving [A,D,B,C,E]; equal
            // indices rotate one item and change nothing.
            Collections.rotate(pageEditFragment.pageElements.subList(intToIndex, intFromIndex + 1), 1);
        }

        RecyclerView.Adapter adapter = pageEditFragment.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            // The adapter is told it was a move, which matches the shift above.
            adapter.notifyItemMoved(intFromIndex, intToIndex);
        }
        pageEditFragment.commitPageElements();
        return Unit.INSTANCE;
    }
}
