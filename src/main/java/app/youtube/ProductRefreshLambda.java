/*
 * No-argument callback that calls the fragment's refreshProduct with the board and product fields
 * as they are when invoked, so later changes to those fields are used.
 */
package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ProductRefreshLambda extends kotlin.jvm.internal.Lambda implements Function0 {

    public final ProductYoutubeDetailFragment fragment;

    public ProductRefreshLambda(ProductYoutubeDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProductYoutubeDetailFragment fragment2 = fragment;
        fragment2.refreshProduct(fragment2.board, fragment2.product);
        return Unit.INSTANCE;
    }
}
