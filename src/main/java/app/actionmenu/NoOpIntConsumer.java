/*
 * Shared one-argument callback that unboxes its Number argument and discards it, returning Unit; a
 * null or non-Number argument throws.
 */
package app.actionmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();
    public NoOpIntConsumer() {
        super(1);
    }
    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
