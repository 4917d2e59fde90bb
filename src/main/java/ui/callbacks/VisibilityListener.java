/*
 * One shared one-argument function, available as INSTANCE. It casts its argument to Boolean,
 * ignores the value and returns Unit. A non-Boolean argument throws ClassCastException.
 */
package ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ArityFunction;

public final class VisibilityListener extends ArityFunction implements Function1 {
    public static final VisibilityListener INSTANCE;

    public VisibilityListener() {
        super(1);
    }

    static {
        INSTANCE = new VisibilityListener();
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
