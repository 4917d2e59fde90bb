/*
 * A shared Function1 that ignores its int argument and returns Unit; INSTANCE is the one copy the
 * class makes.
 */
package app.pages.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.ArityFunction;

public final class NoOpIntConsumer extends ArityFunction implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    /**
     * The unboxing only checks the type: a non-Number throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        return Unit.INSTANCE;
    }
}
