/*
 * A one-argument function that forwards its String argument to the owning CreateBoardFragment's
 * createBoard and returns Unit.
 */
package app.boardcreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mj.r;

public final class CreateBoardNameHandler extends r implements Function1 {

    public final CreateBoardFragment fragment;

    public CreateBoardNameHandler(CreateBoardFragment createBoardFragment) {
        super(1);
        this.fragment = createBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast and reaches
        // createBoard.
        String str = (String) obj;
        CreateBoardFragment.Companion companion = CreateBoardFragment.Companion;
        this.fragment.createBoard(str);
        return Unit.INSTANCE;
    }
}
