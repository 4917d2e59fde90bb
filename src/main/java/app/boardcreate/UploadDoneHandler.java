/*
 * Coroutine body that takes an ApiException and hides the loading indicator of the hosting
 * BaseActivity. invoke builds a fresh handler through create and runs invokeSuspend straight away.
 * The exception itself is never read.
 */
package app.boardcreate;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.error.ApiException;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.board.create.CreateBoardFragment$upload$1$2", f = "CreateBoardFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadDoneHandler extends ej.i_2 implements Function2 {

    public final CreateBoardFragment fragment;

    public UploadDoneHandler(CreateBoardFragment createBoardFragment, cj.a_2<? super UploadDoneHandler> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = createBoardFragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        return (cj.a_2<Unit>) (cj.a_2) new UploadDoneHandler(this.fragment, (cj.a_2) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create discards the ApiException, so the new handler keeps only the fragment.
        return ((UploadDoneHandler) (Object) create((ApiException) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
        FragmentActivity activity = this.fragment.l();
        // If l() returns null or an activity that is not a BaseActivity, nothing is done.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showLoading(false);
        }
        // There is no suspension point, so the first run completes and returns Unit.
        return Unit.INSTANCE;
    }
}
