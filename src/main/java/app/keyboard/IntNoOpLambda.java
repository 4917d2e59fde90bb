package app.keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Takes an int argument and does nothing with it.
public final class IntNoOpLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Shared stateless instance, so callers need not allocate one per use.
     */
    public static final IntNoOpLambda INSTANCE = new IntNoOpLambda();

    public IntNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ((Number) object).intValue();
        return Unit.INSTANCE;
    }
}
