/*
 * A shared one-argument Kotlin function that reads the int value of its number and ignores it,
 * always returning Unit.
 */
package pelvinia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ArityFunction;

public final class IntCallback extends ArityFunction implements Function1 {

    public static final IntCallback INSTANCE = new IntCallback();

    public IntCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object color) {
        ((Number) color).intValue();
        return Unit.INSTANCE;
    }
}
