/*
 * Handles a choice from the content-creation menu, which arrives as a boxed ActionMenuItem
 * ordinal. It first clears the unsaved-changes flag on the host BoardActivity, then maps the
 * ordinal to an action. TEXT, LINK, YOUTUBE, VIDEO, VOICE, IMAGE and PDF each get their own
 * zero-argument lambda. FOLDER swaps in a CreateFolderFragment directly, and any other value or
 * null does nothing more. The chosen lambda is stored on the fragment as actionType, then either
 * run at once or replaced by the trial-expired screen, depending on the stored creation count, the
 * paywall settings and the trial state.
 */
package app.boarddetail.actions;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings;
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity;

import app.actionmenu.ActionMenuItem;
import app.config.ConfigStore;
import app.arch.flow.ActivityExKt;
import app.board.folder.CreateFolderFragment;
import app.models.Board;
import app.models.PremiumConditionConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentTypeSelectedLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BoardDetailFragment fragment;

    public ContentTypeSelectedLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selected) {
        // The selected item may be null. Every comparison below checks for null first, so a null
        // falls through all tests to the plain Unit return.
        Integer itemOrdinal = (Integer) selected;
        BoardDetailFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        boolean isBoardActivity = activity instanceof BoardActivity;
        String noBoardId = null;
        BoardActivity boardActivity;
        // The flag is cleared only when the host is a BoardActivity. With another host, or with no
        // host (getActivity returns null), the instanceof test fails and nothing changes.
        if (isBoardActivity) {
            boardActivity = (BoardActivity) activity;
        } else {
            boardActivity = null;
        }
        if (boardActivity != null) {
            boardActivity.hasUnsavedChanges = false;
        }
        int textOrdinal = ActionMenuItem.TEXT.ordinal();
        Function0<Unit> function;
        // Each level compares against one ordinal and, on a match, drops to its else branch to
        // pick a lambda. For example, the IMAGE ordinal misses the TEXT, LINK, YOUTUBE, VIDEO and
        // VOICE tests and selects RequestImagePermissionLambda.
        if (itemOrdinal == null || itemOrdinal.intValue() != textOrdinal) {
            int linkOrdinal = ActionMenuItem.LINK.ordinal();
            if (itemOrdinal == null || itemOrdinal.intValue() != linkOrdinal) {
                int youtubeOrdinal = ActionMenuItem.YOUTUBE.ordinal();
                if (itemOrdinal == null || itemOrdinal.intValue() != youtubeOrdinal) {
                    int videoOrdinal = ActionMenuItem.VIDEO.ordinal();
                    if (itemOrdinal == null || itemOrdinal.intValue() != videoOrdinal) {
                        int voiceOrdinal = ActionMenuItem.VOICE.ordinal();
                        if (itemOrdinal == null || itemOrdinal.intValue() != voiceOrdinal) {
                            int imageOrdinal = ActionMenuItem.IMAGE.ordinal();
                            if (itemOrdinal == null || itemOrdinal.intValue() != imageOrdinal) {
                                int pdfOrdinal = ActionMenuItem.PDF.ordinal();
                                if (itemOrdinal == null || itemOrdinal.intValue() != pdfOrdinal) {
                                    int folderOrdinal = ActionMenuItem.FOLDER.ordinal();
                                    if (itemOrdinal == null || itemOrdinal.intValue() != folderOrdinal) {
                                        // No known item matched, or the value was null. The method
                                        // returns without setting actionType and without the
                                        // creation-limit check.
                                        return Unit.INSTANCE;
                                    }
                                    // FOLDER skips the creation-limit check below. When hosted by
                                    // a BoardActivity it replaces frContainer with a new
                                    // CreateFolderFragment and returns.
                                    FragmentActivity folderActivity = fragment.getActivity();
                                    BoardActivity folderBoardActivity;
                                    if (folderActivity instanceof BoardActivity) {
                                        folderBoardActivity = (BoardActivity) folderActivity;
                                    } else {
                                        folderBoardActivity = null;
                                    }
                                    if (folderBoardActivity != null) {
                                        CreateFolderFragment.Companion companion = CreateFolderFragment.Companion;
                                        Board board = fragment.board;
                                        // The new fragment gets the board id, or null when the
                                        // fragment has no board. It is passed with true and
                                        // ResultHandlerC.INSTANCE.
                                        ActivityExKt.replaceFragment(folderBoardActivity, com.jalnerex.android.obrerel.R.id.frContainer,
                                                companion.newInstance(board != null ? board.getId() : noBoardId), true, ResultHandlerC.INSTANCE);
                                    }
                                    return Unit.INSTANCE;
                                }
                                function = new RequestPdfAccessLambda(fragment);
                            } else {
                                function = new RequestImagePermissionLambda(fragment);
                            }
                        } else {
                            function = new OpenVoiceRecorderLambda(fragment);
                        }
                    } else {
                        function = new RequestVideoPermissionLambda(fragment);
                    }
                } else {
                    function = new AddYoutubeLambda(fragment);
                }
            } else {
                function = new AddLinkLambda(fragment);
            }
        } else {
            function = new OpenTextEditorLambda(fragment);
        }
        // Without a config store or premium condition the limit is 0, so any stored count of 0 or
        // more already meets it.
        ConfigStore configStore = fragment.getConfigStore();
        PremiumConditionConfig premiumCondition;
        int limitCreateContent;
        if (configStore != null && (premiumCondition = configStore.getPremiumCondition()) != null) {
            limitCreateContent = premiumCondition.getLimitCreateContent();
        } else {
            limitCreateContent = 0;
        }
        PaywallSettings paywallSettings = PaywallSettings.Companion.getInstance();
        // A missing PaywallSettings instance counts as inactive.
        boolean isActive = paywallSettings != null ? paywallSettings.active : false;
        // The chosen action is stored on the fragment whichever branch below runs.
        fragment.actionType = function;
        // Once the creation limit is reached the paywall opens instead of the chosen action.
        if (fragment.getBoardViewModel().localRepository.preferences.getInt("KEY_NUMBER_CREATE_CONTENT", 0) >= limitCreateContent && !isActive && fragment.getBoardViewModel().localRepository.isTrialExpired()) {
            FragmentActivity hostActivity = fragment.requireActivity();
            // requireActivity throws if the fragment is detached. The screen is started through
            // ActivityExKt.launchSlideUp with the fragment's permissionLauncher.
            ActivityExKt.launchSlideUp(fragment.permissionLauncher, hostActivity, TrialExpiredActivity.class);
        } else {
            // Otherwise the selected action runs at once.
            function.invoke();
        }
        return Unit.INSTANCE;
    }
}
