/*
 * Adapts an UpdateProductAction to a one-argument function that forwards a String and returns
 * Unit.
 */
package app.board.createvideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(UpdateProductAction callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws a ClassCastException. A null argument passes through, and
        // UpdateProductAction then uses the selected product's link.
        String value = (String) obj;
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
