/*
 * Supplies a ready-made zero-argument function that does nothing and returns Unit. Callers share
 * the single INSTANCE made when the class loads, so passing it allocates nothing.
 */
package app.arch.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultUnitAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Set once in the static block below, so every user gets the same object.
     */
    public static final DefaultUnitAction INSTANCE;

    static {
        DefaultUnitAction defaultUnitAction = new DefaultUnitAction();
        INSTANCE = defaultUnitAction;
    }

    public DefaultUnitAction() {
        super(0);
    }

    @Override
    @NotNull
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
