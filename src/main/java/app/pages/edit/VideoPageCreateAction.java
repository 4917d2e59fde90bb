/*
 * Starts adding a video element. It narrows the fragment's premium gate to the PAGE_ELEMENT
 * feature, then requests it with a PermissionDeniedCallback, which opens the video-only picker
 * when it receives true.
 */
package app.pages.edit;

import app.permission.PremiumFeature;
import premium.PremiumFeatureGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoPageCreateAction extends Lambda<Unit> implements Function0<Unit> {
    public final PageEditFragment this$0;

    public VideoPageCreateAction(PageEditFragment pageEditFragment) {
        super(0);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        PageEditFragment pageEditFragment = this.this$0;
        PremiumFeature[] features = {PremiumFeature.Ids.PAGE_ELEMENT};
        PremiumFeatureGate premiumFeatureGate = pageEditFragment.premiumFeatureGate;
        // ImagePageCreateAction shares this gate object, so the features are reset right before
        // each request to avoid carrying over the other flow's setting.
        premiumFeatureGate.setFeatures(features);
        premiumFeatureGate.request(new PermissionDeniedCallback(pageEditFragment));
        return Unit.INSTANCE;
    }
}
