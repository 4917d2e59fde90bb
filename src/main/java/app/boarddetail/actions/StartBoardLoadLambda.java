package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel;

import app.arch.flow.FlowExKt;
import app.data.flows.DeleteBoardFlow;
import app.data.flows.NetworkRepository;
import app.models.Board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When confirmed, deletes the current board and shows the result or any API error.
 */
public final class StartBoardLoadLambda extends mj.r implements Function1 {
    public final BoardDetailFragment fragment;

    public StartBoardLoadLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object confirmed) {
        if ((Boolean) confirmed) {
            BoardDetailFragment.Companion companion = BoardDetailFragment.Companion;
            BoardDetailFragment fragment = this.fragment;
            BoardDetailViewModel model = fragment.getBoardViewModel();
            Board board = fragment.board;
            // A board that has not loaded passes a null id to the delete flow.
            String boardId = board != null ? board.getId() : null;
            NetworkRepository networkRepository = model.networkRepository;
            DeleteBoardFlow deleteFlow = new DeleteBoardFlow(null, networkRepository, boardId);
            // The flow is tied to the view model's scope.
            yj.s_2 flow = androidx.lifecycle.d1_2.a(androidx.lifecycle.d1_2.b(new yj.s_2<>(deleteFlow), model), model);
            // A successful result goes to FolderDeletedHandler.
            yj.s_2 resultFlow = FlowExKt.onResult(new FolderDeletedHandler(fragment, null), flow);
            // Collected in the fragment's lifecycle scope; API errors are shown to the user.
            yj.f_2.b(FlowExKt.onApiError(new FolderDeleteErrorHandler(fragment, null), resultFlow), androidx.lifecycle.x_2.a(fragment));
        }
        return Unit.INSTANCE;
    }
}
