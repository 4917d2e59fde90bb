/*
 * Adapts an untyped one-argument call to the wrapped UpdateProductLambda. It casts the argument to
 * String, forwards it, and returns Unit.a.
 */
package app.create.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda extends mj.r implements Function1 {

    public final Function1<String, Unit> callback;

    public StringCallbackLambda(UpdateProductLambda callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        String link = (String)p1;
        this.callback.invoke(link);
        return Unit.a;
    }

}
