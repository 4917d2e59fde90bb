/*
 * Zero-argument callback that opens the owner's product picker for its board and product.
 */
package productlink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class ProductDetailRefreshLambda extends ArityFunction implements Function0 {
    public final ProductLinkDetailFragment owner;

    public ProductDetailRefreshLambda(ProductLinkDetailFragment productLinkDetailFragment) {
        super(0);
        this.owner = productLinkDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductLinkDetailFragment productLinkDetailFragment = this.owner;
        // Both values are read at invoke time and passed as they are, nulls included.
        productLinkDetailFragment.showProductPicker(productLinkDetailFragment.board, productLinkDetailFragment.product);
        return Unit.INSTANCE;
    }
}
