package app.pages.edit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PageItemDragFunction extends FunctionReferenceImpl implements Function2 {
    public PageItemDragFunction(Object obj) {
        // Bound to the eventItemDragged(int, int) method of the receiving fragment.
        super(2, obj, PageEditFragment.class, "eventItemDragged", "eventItemDragged(II)V", 0);
    }

    @Override
    public final Object invoke(Object fromIndex, Object toIndex) {
        int intFromIndex = ((Number) fromIndex).intValue();
        int intToIndex = ((Number) toIndex).intValue();
        PageEditFragment pageEditFragment = (PageEditFragment) this.receiver;

        // Swaps the two positions, so a move across several rows swaps the ends instead of
        // shifting the rows between them.
        Collections.swap(pageEditFragment.pageElements, intFromIndex, intToIndex);

        RecyclerView.Adapter adapter = pageEditFragment.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            // The adapter is told it was a move, which matches the swap only for neighbouring
            // rows.
            adapter.notifyItemMoved(intFromIndex, intToIndex);
        }
        pageEditFragment.commitPageElements();
        return Unit.INSTANCE;
    }
}
