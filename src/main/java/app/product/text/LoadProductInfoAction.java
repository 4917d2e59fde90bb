/*
 * No-argument action that opens the fragment's product picker with its board and product as read
 * at the moment of invocation, returning Unit.
 */
package app.product.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class LoadProductInfoAction extends ArityFunction implements Function0 {
    public final ProductTextDetailFragment fragment;
    public LoadProductInfoAction(ProductTextDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        ProductTextDetailFragment fragment = this.fragment;
        fragment.showProductPicker(fragment.getBoard(), this.fragment.getProduct());
        return Unit.INSTANCE;
    }
}
