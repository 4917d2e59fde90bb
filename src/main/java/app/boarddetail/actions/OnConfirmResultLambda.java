/*
 * Handles a Boolean confirmation for the board activity. On true it clears hasUnsavedChanges and
 * asks the board view model to delete the board. On false nothing happens.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnConfirmResultLambda extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final BoardActivity activity;

    public OnConfirmResultLambda(BoardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object confirmed) {
        // A null result throws when unboxed.
        if ((Boolean) confirmed) {
            BoardActivity activity = this.activity;
            // The flag is cleared before deleteBoard is called.
            activity.hasUnsavedChanges = false;
            activity.getBoardViewModel().deleteBoard();
        }
        return Unit.INSTANCE;
    }
}
