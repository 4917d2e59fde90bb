/*
 * No-argument action that shows a create-text fragment chosen at construction; every invocation
 * passes that same instance to the product text fragment's showFragment and returns Unit.
 */
package app.product.text;

import app.board.createtext.CreateTextFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class ShowTextItemAction extends ArityFunction implements Function0 {
    public final CreateTextFragment createTextFragment;
    public final ProductTextDetailFragment fragment;

    public ShowTextItemAction(ProductTextDetailFragment fragment, CreateTextFragment createTextFragment) {
        super(0);
        this.fragment = fragment;
        this.createTextFragment = createTextFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showFragment(this.createTextFragment);
        return Unit.INSTANCE;
    }
}
