/*
 * Starts adding an image element. It narrows the fragment's premium gate to the PAGE_ELEMENT
 * feature, then requests it with a PermissionGrantedCallback, which opens the image-only picker
 * when it receives true.
 */
package app.pages.edit;

import app.permission.PremiumFeature;
import premium.PremiumFeatureGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePageCreateAction extends Lambda<Unit> implements Function0<Unit> {
    public final PageEditFragment this$0;

    public ImagePageCreateAction(PageEditFragment pageEditFragment) {
        super(0);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PageEditFragment pageEditFragment = this.this$0;
        PremiumFeature[] features = {PremiumFeature.Ids.PAGE_ELEMENT};
        PremiumFeatureGate premiumFeatureGate = pageEditFragment.premiumFeatureGate;
        // VideoPageCreateAction configures the same gate object, so the features are set again
        // right before each request.
        premiumFeatureGate.setFeatures(features);
        premiumFeatureGate.request(new PermissionGrantedCallback(pageEditFragment));
        return Unit.INSTANCE;
    }
}
