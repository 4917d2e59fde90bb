/*
 * Shared no-op callback for an updated ButtonElement: it casts the argument and returns Unit
 * without doing anything else.
 */
package app.pagebutton;

import app.models.ButtonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreButtonUpdateListener extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreButtonUpdateListener instance = new IgnoreButtonUpdateListener();

    public IgnoreButtonUpdateListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonElement buttonElement = (ButtonElement) obj;
        return Unit.INSTANCE;
    }
}
