/*
 * No-argument callback bound to a detail fragment and a product id. When invoked, it reads the
 * fragment's view model and product at that moment, not at construction. It passes them to
 * confirmDeleteProduct together with the stored id and a ProductErrorCallback that routes error
 * strings to showErrorMessage.
 */
package app.youtube;

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;

import app.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ProductLoadLambda extends kotlin.jvm.internal.Lambda implements Function0 {

    public final ProductYoutubeDetailFragment fragment;
    public final String productId;

    public ProductLoadLambda(ProductYoutubeDetailFragment fragment, String productId) {
        super(0);
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        ProductYoutubeDetailFragment.Companion companion = ProductYoutubeDetailFragment.Companion;
        ProductYoutubeDetailFragment fragment2 = fragment;
        ProductDetailViewModel viewModel = (ProductDetailViewModel) fragment2.getViewModel();
        Product product = fragment2.product;
        ProductErrorCallback callback = new ProductErrorCallback(fragment2);
        fragment2.confirmDeleteProduct(viewModel, product, productId, callback);
        return Unit.INSTANCE;
    }
}
