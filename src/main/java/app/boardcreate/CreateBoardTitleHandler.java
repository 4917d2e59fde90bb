/*
 * A one-argument function that passes its String argument to CreateBoardFragment.createBoard and
 * returns Unit.
 */
package app.boardcreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mj.r;

public final class CreateBoardTitleHandler extends r implements Function1 {

    public final CreateBoardFragment fragment;

    public CreateBoardTitleHandler(CreateBoardFragment createBoardFragment) {
        super(1);
        this.fragment = createBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; null passes the cast unchanged.
        String str = (String) obj;
        CreateBoardFragment.Companion companion = CreateBoardFragment.Companion;
        this.fragment.createBoard(str);
        return Unit.INSTANCE;
    }
}
