/*
 * One-argument function that casts its argument to String, passes it to the detail fragment's
 * showErrorMessage, and returns Unit. A non-String argument throws ClassCastException.
 */
package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ProductErrorCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    public final ProductYoutubeDetailFragment fragment;

    public ProductErrorCallback(ProductYoutubeDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        fragment.showErrorMessage(message);
        return Unit.INSTANCE;
    }
}
