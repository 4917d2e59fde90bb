/*
 * One-argument function that casts its argument to String and passes it, possibly null, to the
 * fragment's updateBoard.
 */
package app.boardedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadUrlHandler extends mj.r implements Function1 {
    public final BoardEditFragment fragment;

    public UploadUrlHandler(BoardEditFragment boardEditFragment) {
        super(1);
        this.fragment = boardEditFragment;
    }

    @Override
    public final Object invoke(Object url) {
        // A non-null argument that is not a String throws ClassCastException here.
        String updatedUrl = (String) url;
        BoardEditFragment.Companion companion = BoardEditFragment.Companion;
        this.fragment.updateBoard(updatedUrl);
        return Unit.a;
    }
}
