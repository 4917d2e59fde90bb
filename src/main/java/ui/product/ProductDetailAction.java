/*
 * No-argument action that asks the fragment to confirm deleting its product. It passes the view
 * model, product and board id to confirmDeleteProduct, all read at call time. It also passes a
 * fresh ProductIdAction that reports the deleted id to onProductDeleted.
 */
package ui.product;

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.models.Product;

import kotlin.jvm.internal.Lambda;

public final class ProductDetailAction extends Lambda implements Function0 {
    public final ProductRecordDetailFragment fragment;

    public ProductDetailAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(0);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        ProductRecordDetailFragment.Companion companion = ProductRecordDetailFragment.Companion;
        ProductRecordDetailFragment productRecordDetailFragment = this.fragment;
        ProductDetailViewModel productDetailViewModel = productRecordDetailFragment.getViewModel();
        Product product = productRecordDetailFragment.product;
        app.models.Board board = productRecordDetailFragment.board;
        // Without a board the id argument is null; the product is passed unchanged, possibly null.
        productRecordDetailFragment.confirmDeleteProduct(productDetailViewModel, product, board != null ? board.getId() : null, new ProductIdAction(productRecordDetailFragment));
        return Unit.INSTANCE;
    }
}
