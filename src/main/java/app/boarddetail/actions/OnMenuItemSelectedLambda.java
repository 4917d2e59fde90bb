/*
 * Dispatches a choice from the board options menu, which arrives as an ActionMenuItem ordinal.
 * SELECT_ITEM enters selection mode, but only when the board has products. EDIT_BOARD shows a
 * BoardEditHostFragment with the current board as its argument. DELETE_BOARD shows the delete
 * confirmation. Any other value, or null, is ignored.
 */
package app.boarddetail.actions;

import android.os.Bundle;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.actionmenu.ActionMenuItem;
import app.boardedit.BoardEditHostFragment;
import app.models.Board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnMenuItemSelectedLambda extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final BoardDetailFragment fragment;

    public OnMenuItemSelectedLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object selected) {
        Integer itemOrdinal = (Integer) selected;
        int selectOrdinal = ActionMenuItem.SELECT_ITEM.ordinal();
        BoardDetailFragment fragment = this.fragment;
        if (itemOrdinal == null || itemOrdinal.intValue() != selectOrdinal) {
            int editOrdinal = ActionMenuItem.EDIT_BOARD.ordinal();
            if (itemOrdinal == null || itemOrdinal.intValue() != editOrdinal) {
                int deleteOrdinal = ActionMenuItem.DELETE_BOARD.ordinal();
                // Null and unmatched ordinals fall past this test and return Unit with no effect.
                if (itemOrdinal != null && itemOrdinal.intValue() == deleteOrdinal) {
                    fragment.showDeleteConfirmation();
                }
            } else {
                Board board = fragment.board;
                BoardEditHostFragment boardEditHostFragment = new BoardEditHostFragment();
                Bundle bundle = new Bundle();
                // The board may be null. It is stored under the key "board" as it is.
                bundle.putParcelable("board", board);
                boardEditHostFragment.setArguments(bundle);
                // Shown through the child fragment manager, with the class name as tag.
                boardEditHostFragment.show(fragment.getChildFragmentManager(), BoardEditHostFragment.class.getName());
            }
        } else if (!fragment.products.isEmpty()) {
            fragment.setSelectionMode(true);
        }
        return Unit.INSTANCE;
    }
}
