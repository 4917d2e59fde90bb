/*
 * No-argument action that asks the product text fragment to confirm deleting a product, passing
 * its view model, its current product, the stored product id and a callback that forwards the
 * resulting string to onTextResult.
 */
package app.product.text;

import app.models.Product;

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class LoadProductDetailAction extends ArityFunction implements Function0 {
    public final ProductTextDetailFragment fragment;
    public final String productId;
    public LoadProductDetailAction(ProductTextDetailFragment fragment, String productId) {
        super(0);
        this.fragment = fragment;
        this.productId = productId;
    }
    @Override
    public final Object invoke() {
        ProductTextDetailFragment.Companion companion = ProductTextDetailFragment.companion;
        ProductDetailViewModel viewModel = (ProductDetailViewModel)this.fragment.viewModel.getValue();
        // Read at invocation, not construction, so later changes to the fragment's product are
        // seen.
        Product product = this.fragment.product;
        HandleStringAction callback = new HandleStringAction(this.fragment);
        this.fragment.confirmDeleteProduct(viewModel, product, this.productId, callback);
        return Unit.INSTANCE;
    }
}
