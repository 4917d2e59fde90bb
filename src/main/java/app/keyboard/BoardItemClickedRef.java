/*
 * Bound function reference that routes a board-item click position to selectBoardAt on the
 * KeyboardService receiver.
 */
package app.keyboard;

import com.jalnerex.android.obrerel.service.KeyboardService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoardItemClickedRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public BoardItemClickedRef(Object object) {
        super(1, object, KeyboardService.class, "eventBoardItemClicked", "eventBoardItemClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        // receiver is the service passed to the constructor; the boxed Number is turned into an
        // int before the call.
        KeyboardService.selectBoardAt((KeyboardService) this.receiver, ((Number) object).intValue());
        return Unit.INSTANCE;
    }
}
