/*
 * Supplies a shared zero-argument function that does nothing and returns Unit. It is reached
 * through INSTANCE, which is created once when the class loads.
 */
package app.arch.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EmptyUnitAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Reuse this singleton rather than constructing new instances.
     */
    public static final EmptyUnitAction INSTANCE;

    static {
        EmptyUnitAction emptyUnitAction = new EmptyUnitAction();
        INSTANCE = emptyUnitAction;
    }

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    @NotNull
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
