/*
 * Shared no-op callback for a selected ButtonElement: it casts the argument and returns Unit
 * without doing anything else.
 */
package app.pagebutton;

import app.models.ButtonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreButtonSelectedListener extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Holds no state, so this single instance can be passed wherever a do-nothing callback is
     * needed.
     */
    public static final IgnoreButtonSelectedListener instance = new IgnoreButtonSelectedListener();

    public IgnoreButtonSelectedListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonElement buttonElement = (ButtonElement) obj;
        return Unit.INSTANCE;
    }
}
