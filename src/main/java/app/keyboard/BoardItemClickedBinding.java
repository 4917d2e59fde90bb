/*
 * Function reference bound to a KeyboardService that forwards a clicked board position to
 * KeyboardService.selectBoardAt.
 */
package app.keyboard;

import com.jalnerex.android.obrerel.service.KeyboardService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoardItemClickedBinding extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public BoardItemClickedBinding(Object object) {
        super(1, object, KeyboardService.class, "eventBoardItemClicked", "eventBoardItemClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument arrives boxed as a Number and is unboxed to an int position.
        KeyboardService.selectBoardAt((KeyboardService) this.receiver, ((Number) object).intValue());
        return Unit.INSTANCE;
    }
}
