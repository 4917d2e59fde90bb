/*
 * One-argument callback that casts its argument to String and passes it to the product text
 * fragment's onTextResult, returning Unit; null passes through the cast unchanged.
 */
package app.product.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.ArityFunction;

public final class HandleStringAction extends ArityFunction implements Function1 {
    public final ProductTextDetailFragment fragment;
    public HandleStringAction(ProductTextDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object text) {
        this.fragment.onTextResult(((String) text));
        return Unit.INSTANCE;
    }
}
