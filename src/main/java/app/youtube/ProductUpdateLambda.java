/*
 * No-argument callback that holds a detail fragment and an edit fragment. Invoking it asks the
 * detail fragment to display that edit fragment through showFragment, then returns Unit.
 */
package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ProductUpdateLambda extends kotlin.jvm.internal.Lambda implements Function0 {

    public final ProductYoutubeDetailFragment fragment;
    public final EditYoutubeFragment argument;

    public ProductUpdateLambda(ProductYoutubeDetailFragment fragment, EditYoutubeFragment argument) {
        super(0);
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        fragment.showFragment(argument);
        return Unit.INSTANCE;
    }
}
