/*
 * Clears the select-board-item fragment's selection whenever it receives true; false leaves the
 * selection as it is.
 */
package app.select.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoardLoadLambda extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SelectBoardItemFragment fragment;

    public BoardLoadLambda(SelectBoardItemFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean p1) {
        // Casting and unboxing a null argument throws, so the caller must pass a non-null Boolean.
        boolean loading = ((Boolean)p1).booleanValue();
        if (loading) {
            SelectBoardItemFragment.Companion companion = SelectBoardItemFragment.Companion;
            this.fragment.clearSelection();
        }

        return Unit.INSTANCE;
    }

}
