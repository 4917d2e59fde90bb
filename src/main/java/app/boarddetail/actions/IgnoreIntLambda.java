/*
 * A shared one-argument function that unboxes its argument as a Number, discards it and returns
 * Unit. A null or non-Number argument throws.
 */
package app.boarddetail.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreIntLambda extends mj.r implements Function1 {
    public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();

    public IgnoreIntLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
