/*
 * Zero-argument callback that asks the owner to confirm deleting a product, using the product id
 * captured at construction.
 */
package productlink;

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

import app.models.Product;

public final class ProductDetailSubmitLambda extends ArityFunction implements Function0 {
    public final ProductLinkDetailFragment owner;
    public final String productId;

    public ProductDetailSubmitLambda(ProductLinkDetailFragment productLinkDetailFragment, String str) {
        super(0);
        this.owner = productLinkDetailFragment;
        this.productId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProductLinkDetailFragment.Companion companion = ProductLinkDetailFragment.companion;
        // The view model comes from the owner's delegate at invoke time, and the product is the
        // owner's current one. A new ProductDetailSelectLambda is handed over as the callback into
        // onProductSelected.
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) this.owner.viewModelDelegate.getValue();
        Product product = this.owner.product;
        this.owner.confirmDeleteProduct(productDetailViewModel, product, this.productId, new ProductDetailSelectLambda(this.owner));
        return Unit.INSTANCE;
    }
}
