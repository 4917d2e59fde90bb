/*
 * A function reference to BoardDetailFragment.eventItemLongClicked, bound to a fragment receiver.
 * Invoking it casts the receiver back and switches that fragment into selection mode.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventItemLongClickRef extends functions.FunctionReferenceBase implements Function0<Unit> {
    public EventItemLongClickRef(Object receiver) {
        // Arity 0, the receiver, the owner class, the method name and its JVM signature describe
        // the referenced method to the base class.
        super(0, receiver, BoardDetailFragment.class, "eventItemLongClicked",
                "eventItemLongClicked()V");
    }

    @Override
    public final Unit invoke() {
        BoardDetailFragment fragment = (BoardDetailFragment) this.receiver;
        BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
        fragment.setSelectionMode(true);
        return Unit.INSTANCE;
    }
}
