/*
 * No-argument action that reopens the product picker with the fragment's board and product. Both
 * are read when invoked, and either may be null and is passed through unchanged.
 */
package ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ProductRecordDetailFragment fragment;

    public ReloadAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(0);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke() {
        ProductRecordDetailFragment productRecordDetailFragment = this.fragment;
        productRecordDetailFragment.showProductPicker(productRecordDetailFragment.board, productRecordDetailFragment.product);
        return Unit.INSTANCE;
    }
}
