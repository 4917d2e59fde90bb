/*
 * A single shared one-argument function that unboxes its argument as an int, discards it and
 * returns Unit. A non-Number argument throws ClassCastException.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ArityFunction;

public final class IntNoOpLambda extends ArityFunction implements Function1 {

    public static final IntNoOpLambda INSTANCE = new IntNoOpLambda();

    public IntNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
