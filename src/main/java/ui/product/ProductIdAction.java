/*
 * One-argument callback that casts its argument to String and forwards it to onProductDeleted. A
 * non-String argument throws ClassCastException, while null is passed through.
 */
package ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProductIdAction extends Lambda implements Function1 {
    public final ProductRecordDetailFragment fragment;

    public ProductIdAction(ProductRecordDetailFragment productRecordDetailFragment) {
        super(1);
        this.fragment = productRecordDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.fragment.onProductDeleted(str);
        return Unit.INSTANCE;
    }
}
