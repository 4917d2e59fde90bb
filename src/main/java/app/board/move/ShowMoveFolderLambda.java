/*
 * Given a Board, opens a new MoveItemToFolderFragment for it inside the parent MoveDialogFragment.
 * The board goes under the "board" argument key, and AnimationResetHandler.INSTANCE is passed to
 * replaceFragment.
 */
package app.board.move;

import android.os.Bundle;

import app.models.Board;
import app.ui.boardmove.MoveDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowMoveFolderLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final MoveItemToFolderFragment fragment;

    public ShowMoveFolderLambda(MoveItemToFolderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Board board = (Board) object;
        Object obj = this.fragment.getParentFragment();
        MoveDialogFragment moveDialogFragment = obj instanceof MoveDialogFragment ? (MoveDialogFragment) obj: null;
        // Outside a MoveDialogFragment the board is dropped and nothing is shown.
        if (moveDialogFragment != null) {
            MoveItemToFolderFragment moveDetailFragment = new MoveItemToFolderFragment();
            Bundle args = new Bundle();
            args.putParcelable("board", board);
            moveDetailFragment.setArguments(args);
            moveDialogFragment.replaceFragment(moveDetailFragment, true, (Function1)AnimationResetHandler.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
