/*
 * No-argument action that asks the fragment to share a product, passing the board id and product
 * id.
 */
package app.product.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class ReportIdsAction extends ArityFunction implements Function0 {
    public final ProductTextDetailFragment fragment;

    public ReportIdsAction(ProductTextDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProductTextDetailFragment fragment = this.fragment;
        // Each id is null when its board or product is null, so shareProduct receives nulls then.
        fragment.shareProduct((fragment.board == null ? null : fragment.board.getId()), (this.fragment.product == null ? null : this.fragment.product.getId()));
        return Unit.INSTANCE;
    }
}
