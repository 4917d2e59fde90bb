package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener for the gate used by the video menu item, which opens productPickerLauncher.
 */
public final class LaunchDocumentPickerLambda extends mj.r implements Function1 {
    public final BoardDetailFragment fragment;

    public LaunchDocumentPickerLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // A denied result does nothing, and no message is shown.
        if ((Boolean) granted) {
            fragment.productPickerLauncher.a(e.k_2.a(f.c_2.e_2.a));
        }
        return Unit.INSTANCE;
    }
}
