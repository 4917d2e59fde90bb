/*
 * Routes a choice from the page-creation menu, given as an ActionMenuItem ordinal, to the matching
 * create flow. The board item opens CreatePageFromBoardDialog. Headline, paragraph, YouTube and
 * button items open CreatePageElementActivity with the element type string. Image and video items
 * first pass a free-use limit check, then run ImagePageCreateAction or VideoPageCreateAction. Any
 * other value, including null, does nothing.
 */
package app.pages.edit;

import app.actionmenu.ActionMenuItem;
import app.arch.flow.ActivityExKt;
import app.config.ConfigStore;
import app.models.PremiumConditionConfig;
import app.select.board.CreatePageFromBoardDialog;

import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity;
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings;
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageCreateTypeClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PageEditFragment this$0;

    public PageCreateTypeClickHandler(PageEditFragment pageEditFragment) {
        super(1);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer value) {
        String str;
        boolean z;
        // Maps the ordinal to the type string that later goes to CreatePageElementActivity; an
        // ordinal matching none of the six falls back to HEADLINE.
        if (value != null) {
            if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_HEADLINE.ordinal()) {
                str = "HEADLINE";
            } else if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_PARAGRAPH.ordinal()) {
                str = "PARAGRAPH";
            } else if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_IMAGE.ordinal()) {
                str = "IMAGE";
            } else if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_VIDEO.ordinal()) {
                str = "VIDEO";
            } else if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_YOUTUBE.ordinal()) {
                str = "YOUTUBE";
            } else if (value.intValue() == ActionMenuItem.PAGE_CREATE_FROM_BUTTON.ordinal()) {
                str = "BUTTON";
            } else {
                str = "HEADLINE";
            }
        } else {
            str = null;
        }
        // The board check runs first. z records that it was handled, which keeps every other flow
        // from starting.
        if (value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_BOARD.ordinal()) {
            z = false;
        } else {
            new CreatePageFromBoardDialog().show(this.this$0.getParentFragmentManager(), CreatePageFromBoardDialog.class.getName());
            z = true;
        }
        if (!z) {
            if ((value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_HEADLINE.ordinal()) && (value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_PARAGRAPH.ordinal())) {
                if ((value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_IMAGE.ordinal()) && (value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_VIDEO.ordinal())) {
                    if ((value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_YOUTUBE.ordinal()) && (value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_BUTTON.ordinal())) {
                        // Reached for null and for any ordinal that is not one of the six element
                        // items.
                        return Unit.INSTANCE;
                    }
                } else {
                    // Only the image and video ordinals reach this point, and any value other than
                    // image gets the video action.
                    Function0<Unit> pageCreateAction = value == null || value.intValue() != ActionMenuItem.PAGE_CREATE_FROM_IMAGE.ordinal() ? new VideoPageCreateAction(this.this$0) : new ImagePageCreateAction(this.this$0);
                    ConfigStore configStore = this.this$0.getConfigStore();
                    PremiumConditionConfig premiumConfig = configStore != null ? configStore.getPremiumConfig() : null;
                    PaywallSettings.Companion companion = PaywallSettings.companion;
                    PaywallSettings paywallSettings = companion.getInstance();
                    boolean z2 = paywallSettings != null ? paywallSettings.active : false;
                    // Stored on the fragment before the limit check, so the chosen action stays
                    // remembered even when the trial screen opens instead of running it.
                    this.this$0.onCompleteCallback = pageCreateAction;
                    // Once the free element limit is used up, show the trial-expired screen instead
                    if (this.this$0.getViewModel().appPreferences.preferences.getInt("KEY_NUMBER_CREATE_ELEMENT_PAGE", 0) >= (premiumConfig != null ? premiumConfig.getLimitCreateElementPage() : 0) && !z2 && this.this$0.getViewModel().appPreferences.isTrialExpired()) {
                        ActivityExKt.launchSlideUp(this.this$0.pickFileLauncher, this.this$0.requireActivity(), TrialExpiredActivity.class);
                        return Unit.INSTANCE;
                    }
                    pageCreateAction.invoke();
                    return Unit.INSTANCE;
                }
            }
            // The element type travels to the activity through TypeBundleFiller, and the result
            // comes back to pickImageLauncher.
            ActivityExKt.launchWithExtrasSlideUp(this.this$0.pickImageLauncher, this.this$0.requireActivity(), CreatePageElementActivity.class, new TypeBundleFiller(str));
        }
        return Unit.INSTANCE;
    }
}
