package ui.product;

import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.models.Product;

import lambdas.ArityFunction;

/**
 * Asks for confirmation before deleting the current product.
 */
public final class ProductDetailAction extends ArityFunction implements Function0 {
    public final ProductRecordDetailFragment fragment;

    public ProductDetailAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(0);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        ProductRecordDetailFragment.Companion companion = ProductRecordDetailFragment.Companion;
        ProductRecordDetailFragment productRecordDetailFragment = this.fragment;
        // Reading the lazy value here may create the view model on first use.
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productRecordDetailFragment.viewModel.getValue();
        Product product = productRecordDetailFragment.product;
        app.models.Board board = productRecordDetailFragment.board;
        // ProductIdAction is called with the id once the deletion completes.
        productRecordDetailFragment.confirmDeleteProduct(productDetailViewModel, product, board != null ? board.getId() : null, new ProductIdAction(productRecordDetailFragment));
        return Unit.INSTANCE;
    }
}
