/*
 * Supplies a shared zero-argument function that does nothing and returns Unit. The single INSTANCE
 * is built in the static block, so it can be passed as a default action for free.
 */
package app.arch.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpUnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpUnitAction INSTANCE;

    static {
        NoOpUnitAction noOpUnitAction = new NoOpUnitAction();
        INSTANCE = noOpUnitAction;
    }

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    @NotNull
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
