/*
 * A shared zero-argument function that does nothing and returns Unit, usable wherever a Function0
 * is required but no effect is wanted.
 */
package app.boarddetail.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends mj.r implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
