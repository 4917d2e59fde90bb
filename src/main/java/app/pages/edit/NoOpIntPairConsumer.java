/*
 * Function2 that takes two int indices, unboxes and discards both, and returns Unit; a non-Number
 * argument throws ClassCastException.
 */
package app.pages.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.ArityFunction;

public final class NoOpIntPairConsumer extends ArityFunction implements Function2 {
    public static final NoOpIntPairConsumer INSTANCE = new NoOpIntPairConsumer();

    public NoOpIntPairConsumer() {
        super(2);
    }

    @Override
    public final Object invoke(Object fromIndex, Object toIndex) {
        ((Number) fromIndex).intValue();
        ((Number) toIndex).intValue();
        return Unit.INSTANCE;
    }
}
