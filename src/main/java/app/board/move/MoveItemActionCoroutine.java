/*
 * Suspend handler for a successful move action; it finishes without suspending, so invokeSuspend
 * returns Unit on its only pass. It finds the enclosing MoveDialogFragment. If that dialog is
 * hosted by a BoardDetailFragment, it launches an UpdateBoardViewCoroutine there; otherwise it
 * publishes the fragment's board as a "move_item" fragment result. Either way it then dismisses
 * the dialog. create copies fragment and selectedIds into a fresh instance bound to the new
 * continuation.
 */
package app.board.move;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.boarddetail.actions.UpdateBoardViewCoroutine;
import androidx.fragment.app.FragmentKt;
import app.models.Board;
import app.ui.boardmove.MoveDialogFragment;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderFragment$eventActionClicked$1", f = "MoveItemToFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class MoveItemActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies both the board and the parent chain that decide where the result goes.
    public final MoveItemToFolderFragment fragment;
    // Ids of the moved items; only their count is used.
    public final List<String> selectedIds;

    public MoveItemActionCoroutine(MoveItemToFolderFragment fragment, List<String> list, Continuation<? super MoveItemActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.selectedIds = list;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public MoveItemActionCoroutine(MoveItemToFolderFragment fragment, List<String> list) {
        this(fragment, list, null);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object v, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MoveItemActionCoroutine(this.fragment, this.selectedIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a new instance for the given continuation and runs it at once; the
        // ResponseBody argument is cast but not otherwise read.
        return ((MoveItemActionCoroutine)(Object)this.create((ResponseBody) object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(object);
        Object obj = this.fragment.getParentFragment();
        // If the fragment is not inside a MoveDialogFragment, nothing is updated or dismissed and
        // Unit is returned.
        MoveDialogFragment moveDialogFragment = obj instanceof MoveDialogFragment ? (MoveDialogFragment) obj: null;
        if (moveDialogFragment != null) {
            final MoveDialogFragment bagMoveDialog = moveDialogFragment;
            Board board = this.fragment.board;
            List<String> selectedIds = this.selectedIds;
            // For example, three selected ids give 3, and a null list gives 0.
            int amountBoardSelected = selectedIds != null ? selectedIds.size() : 0;
            Object obj2 = bagMoveDialog.getParentFragment();
            // Update the board detail screen directly, otherwise report the move as a fragment result.
            if (obj2 instanceof BoardDetailFragment) {
                BoardDetailFragment detailFragment = obj2 instanceof BoardDetailFragment ? (BoardDetailFragment) obj2 : null;
                if (detailFragment != null) {
                    final BoardDetailFragment boardDetailFragment = detailFragment;

                    // Runs in the detail fragment's lifecycle scope, so the update is cancelled if
                    // that fragment is destroyed; the title is null when no board is set.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2)(new UpdateBoardViewCoroutine(boardDetailFragment, amountBoardSelected, board != null ? board.getTitle() : null, null)));
                }
            } else {
                Bundle bundle = new Bundle();
                // Listeners of "move_item" read the board under the "board" key, and it may be
                // null.
                bundle.putParcelable("board", board);
                FragmentKt.setFragmentResult(bagMoveDialog, "move_item", bundle);
            }
            // Dismissed in both branches, only after the update has been launched or the result
            // set.
            bagMoveDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
