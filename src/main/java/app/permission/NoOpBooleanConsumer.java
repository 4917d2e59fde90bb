/*
 * Shared one-argument callback that unboxes its Boolean argument and ignores it, returning Unit;
 * null or a non-Boolean argument throws.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.ArityFunction;

public final class NoOpBooleanConsumer extends ArityFunction implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();
    public NoOpBooleanConsumer() {
        super(1);
    }
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
