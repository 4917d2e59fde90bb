/*
 * Starts PDF selection. On API level 28 or lower, it sets the fragment's premium feature gate to
 * the PremiumFeatureIds entry and adds LaunchPdfPickerLambda as listener. On newer levels, it
 * launches the content picker for application/pdf directly, with no gate.
 */
package app.boarddetail.actions;

import android.os.Build;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.permission.PremiumFeature;
import premium.PremiumFeatureGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestPdfAccessLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BoardDetailFragment fragment;

    public RequestPdfAccessLambda(BoardDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int sdkInt = Build.VERSION.SDK_INT;
        BoardDetailFragment fragment = this.fragment;
        // Up to API 28 the gate has to pass before the picker opens.
        if (sdkInt <= 28) {
            BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
            PremiumFeature[] features = {PremiumFeature.PremiumFeatureIds.INSTANCE};
            PremiumFeatureGate premiumFeatureGate = fragment.premiumFeatureGate;
            // The gate is the same object the image and video requests configure, so its features
            // are set here before the PDF listener is added.
            premiumFeatureGate.setFeatures(features);
            premiumFeatureGate.addListener(new LaunchPdfPickerLambda(fragment));
        } else {
            // Uses the same launcher and MIME array that LaunchPdfPickerLambda uses after the gate
            // passes. For example, API 29 goes straight to this launch.
            fragment.getContentPickerLauncher().launch(new String[]{"application/pdf"});
        }
        return Unit.INSTANCE;
    }
}
