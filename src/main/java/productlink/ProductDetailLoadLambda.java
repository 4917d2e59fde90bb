/*
 * Zero-argument callback that shares the owner's current board and product by their ids.
 */
package productlink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

import app.models.Board;
import app.models.Product;

public final class ProductDetailLoadLambda extends ArityFunction implements Function0 {
    public final ProductLinkDetailFragment owner;

    public ProductDetailLoadLambda(ProductLinkDetailFragment productLinkDetailFragment) {
        super(0);
        this.owner = productLinkDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductLinkDetailFragment productLinkDetailFragment = this.owner;
        // Board and product are read when the callback is invoked, not when it is built. A null
        // board or product passes a null id to shareProduct.
        Board board = productLinkDetailFragment.board;
        String str = null;
        String id = board != null ? board.getId() : null;
        Product product = productLinkDetailFragment.product;
        if (product != null) {
            str = product.getId();
        }
        productLinkDetailFragment.shareProduct(id, str);
        return Unit.INSTANCE;
    }
}
