/*
 * Opens the voice-recording screen. If the fragment is hosted by a BoardActivity, it replaces the
 * frContainer view with a new CreateVoiceFragment for the current board's id, passing true and
 * ResultHandlerE.INSTANCE. With any other host, or no host, it does nothing.
 */
package app.boarddetail.actions;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.arch.flow.ActivityExKt;
import app.models.Board;
import app.create.voice.CreateVoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenVoiceRecorderLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final BoardDetailFragment fragment;

    public OpenVoiceRecorderLambda(BoardDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
        BoardDetailFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        BoardActivity boardActivity;
        // getActivity returns null once the fragment is detached. The instanceof test then fails
        // and nothing opens.
        if (activity instanceof BoardActivity) {
            boardActivity = (BoardActivity) activity;
        } else {
            boardActivity = null;
        }
        if (boardActivity != null) {
            CreateVoiceFragment.Companion voiceCompanion = CreateVoiceFragment.Companion;
            Board board = fragment.board;
            // A missing board gives a null board id. The second newInstance argument is always
            // null here.
            String boardId = board != null ? board.getId() : null;
            ActivityExKt.replaceFragment(boardActivity, com.jalnerex.android.obrerel.R.id.frContainer,
                    CreateVoiceFragment.Companion.newInstance(boardId, null), true, ResultHandlerE.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
