/*
 * Sets up the fragment's premium feature gate before a video is picked. It sets the gate's
 * features to the single PremiumFeatureIds entry and adds LaunchDocumentPickerLambda, which opens
 * a video-only picker only when the gate reports true.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.permission.PremiumFeature;
import premium.PremiumFeatureGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestVideoPermissionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BoardDetailFragment fragment;

    public RequestVideoPermissionLambda(BoardDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
        BoardDetailFragment fragment = this.fragment;
        PremiumFeature[] features = {PremiumFeature.PremiumFeatureIds.INSTANCE};
        PremiumFeatureGate premiumFeatureGate = fragment.premiumFeatureGate;
        // The image and PDF requests configure this same gate object, so its features are set here
        // before the listener is added.
        premiumFeatureGate.setFeatures(features);
        premiumFeatureGate.addListener(new LaunchDocumentPickerLambda(fragment));
        return Unit.INSTANCE;
    }
}
