/*
 * No-argument action that shares the fragment's current product. It reads the board and product
 * ids when invoked, not when created, and passes both to shareProduct.
 */
package ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.models.Board;
import app.models.Product;

import kotlin.jvm.internal.Lambda;

public final class LoadIdsAction extends Lambda implements Function0 {
    public final ProductRecordDetailFragment fragment;

    public LoadIdsAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(0);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        ProductRecordDetailFragment productRecordDetailFragment = this.fragment;
        Board board = productRecordDetailFragment.board;
        String str = null;
        // Each id is null when its board or product field is null, and shareProduct receives that
        // null.
        String id2 = board != null ? board.getId() : null;
        Product product = productRecordDetailFragment.product;
        if (product != null) {
            str = product.getId();
        }
        productRecordDetailFragment.shareProduct(id2, str);
        return Unit.INSTANCE;
    }
}
