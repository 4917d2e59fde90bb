/*
 * Sets up the fragment's premium feature gate before an image is picked. It sets the gate's
 * features to the single PremiumFeatureIds entry and adds LaunchImagePickerLambda, which opens the
 * image picker only when the gate reports true.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.permission.PremiumFeature;
import premium.PremiumFeatureGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestImagePermissionLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BoardDetailFragment fragment;

    public RequestImagePermissionLambda(BoardDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
        BoardDetailFragment fragment = this.fragment;
        PremiumFeature[] features = {PremiumFeature.PremiumFeatureIds.INSTANCE};
        PremiumFeatureGate premiumFeatureGate = fragment.premiumFeatureGate;
        // The video and PDF requests configure this same gate object, so each request sets its
        // features here before adding its own listener.
        premiumFeatureGate.setFeatures(features);
        premiumFeatureGate.addListener(new LaunchImagePickerLambda(fragment));
        return Unit.INSTANCE;
    }
}
