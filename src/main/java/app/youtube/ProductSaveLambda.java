/*
 * No-argument callback that calls the fragment's shareProduct with the ids of its current board
 * and product.
 */
package app.youtube;

import app.models.Board;
import app.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ProductSaveLambda extends kotlin.jvm.internal.Lambda implements Function0 {

    public final ProductYoutubeDetailFragment fragment;

    public ProductSaveLambda(ProductYoutubeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProductYoutubeDetailFragment fragment2 = fragment;
        Board board = fragment2.board;
        // A missing board or product is not an error here; its id is simply passed as null, so
        // shareProduct must accept null ids.
        String boardId = board != null ? board.getId() : null;
        Product product = fragment2.product;
        fragment2.shareProduct(boardId, product != null ? product.getId() : null);
        return Unit.INSTANCE;
    }
}
