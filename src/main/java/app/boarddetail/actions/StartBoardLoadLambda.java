/*
 * On a true confirmation, deletes the fragment's current board over the network. It builds the
 * deleteBoard flow for the board id, wraps it in the view model's error and loading handling, and
 * adds FolderDeletedHandler for results and FolderDeleteErrorHandler for API errors. It then
 * launches the flow. A false confirmation does nothing, and a null one throws when unboxed.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel;

import app.arch.flow.FlowExKt;
import app.data.flows.DeleteBoardFlowKt;
import app.data.flows.NetworkRepository;
import app.models.Board;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ui.callbacks.BaseViewModelFlowsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartBoardLoadLambda extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final BoardDetailFragment fragment;

    public StartBoardLoadLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object confirmed) {
        if ((Boolean) confirmed) {
            BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
            BoardDetailFragment fragment = this.fragment;
            BoardDetailViewModel model = fragment.getBoardViewModel();
            Board board = fragment.board;
            // A missing board passes a null id to deleteBoard.
            String boardId = board != null ? board.getId() : null;
            NetworkRepository networkRepository = model.getNetworkRepository();
            Flow deleteFlow = DeleteBoardFlowKt.deleteBoard(networkRepository, boardId);
            // handleError wraps the raw delete flow first, and handleLoading wraps that result,
            // both tied to the same view model.
            Flow flow = BaseViewModelFlowsKt.handleLoading(BaseViewModelFlowsKt.handleError(deleteFlow, model), model);
            // Both handlers are created with no continuation. FolderDeleteErrorHandler's invoke
            // makes a fresh instance for each error.
            Flow resultFlow = FlowExKt.onResult(new FolderDeletedHandler(fragment, null), flow);
            // Collected in the fragment's lifecycle scope; API errors are shown to the user.
            FlowKt.launchIn(FlowExKt.onApiError(new FolderDeleteErrorHandler(fragment, null), resultFlow), LifecycleOwnerKt.getLifecycleScope(fragment));
        }
        return Unit.INSTANCE;
    }
}
