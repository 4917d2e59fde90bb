/*
 * One-argument callback that forwards a selected product id to the owner's onProductSelected.
 */
package productlink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.ArityFunction;

public final class ProductDetailSelectLambda extends ArityFunction implements Function1 {
    public final ProductLinkDetailFragment owner;

    public ProductDetailSelectLambda(ProductLinkDetailFragment productLinkDetailFragment) {
        super(1);
        this.owner = productLinkDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String or null; anything else throws ClassCastException.
        String productId = (String) obj;
        this.owner.onProductSelected(productId);
        return Unit.INSTANCE;
    }
}
