/*
 * Zero-argument callback that, when invoked, shows the captured CreateLinkFragment through
 * owner.showFragment and returns Unit.
 */
package productlink;

import createlink.CreateLinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambda.ArityFunction;

public final class ProductDetailApplyLambda extends ArityFunction implements Function0 {
    public final ProductLinkDetailFragment owner;
    public final CreateLinkFragment productLink;

    public ProductDetailApplyLambda(ProductLinkDetailFragment productLinkDetailFragment, CreateLinkFragment createLinkFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = productLinkDetailFragment;
        this.productLink = createLinkFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.showFragment(this.productLink);
        return Unit.INSTANCE;
    }
}
