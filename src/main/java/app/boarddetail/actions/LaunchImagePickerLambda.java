package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener for the premium gate that opens the image picker.
 */
public final class LaunchImagePickerLambda extends mj.r implements Function1 {
    public final BoardDetailFragment fragment;

    public LaunchImagePickerLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // A denied result does nothing, and no message is shown.
        if ((Boolean) granted) {
            fragment.imagePickerLauncher.a(e.k_2.a(f.c_2.c_3.a));
        }
        return Unit.INSTANCE;
    }
}
