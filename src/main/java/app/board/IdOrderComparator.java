/*
 * Orders Board items by where each id sits in the view model's ordered id list. Kotlin's indexOf
 * gives -1 for an id missing from the list, and -1 is also used for every board when the list is
 * null. Both indexes are then handed to ValueComparisons.compareValues. Example: with the list [7,
 * 3, 9], boards with ids 3 and 9 compare as indexes 1 and 2.
 */
package app.board;

import app.models.Board;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import ordering.ValueComparisons;

public final class IdOrderComparator<T> implements Comparator {
    public final BoardFragment fragment;

    public IdOrderComparator(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        Board first = (Board)t1;
        BoardFragment.Companion companion = BoardFragment.Companion;
        List order = fragment.getBoardViewModel().getOrderedIds();
        Integer firstIndex;
        if (order != null) {
            firstIndex = CollectionsKt.indexOf(order, first.getId());
        } else {
            firstIndex = -1;
        }

        Board second = (Board)t2;
        order = fragment.getBoardViewModel().getOrderedIds();
        Integer secondIndex;
        if (order != null) {
            secondIndex = CollectionsKt.indexOf(order, second.getId());
        } else {
            secondIndex = -1;
        }

        return ValueComparisons.compareValues(firstIndex, secondIndex);
    }
}
