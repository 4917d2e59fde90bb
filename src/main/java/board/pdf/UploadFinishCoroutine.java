/*
 * Handler for an ApiException from the upload flow. It hides the host's loading indicator by
 * calling showLoading(false) when the host is a BaseActivity. The error value is neither stored
 * nor shown. create builds a fresh instance around the same fragment, and invokeSuspend finishes
 * without suspending.
 */
package board.pdf;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$upload$1$2", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The only state kept; nothing from the emitted value is retained.
    public final CreatePdfFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the continuation in later. */
    public UploadFinishCoroutine(CreatePdfFragment $fragment) {
        this($fragment, null);
    }

    // A null completion is accepted for the template instance; create passes the real
    // continuation.
    public UploadFinishCoroutine(CreatePdfFragment $fragment, Continuation<? super UploadFinishCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> $completion) {
        // Unlike the other handlers, the emitted value is dropped here, because invokeSuspend
        // needs only the fragment.
        return (Continuation<Unit>) (Continuation) new UploadFinishCoroutine(this.fragment, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts still require an ApiException and a Continuation, even though the exception is
        // never read.
        return ((UploadFinishCoroutine) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FragmentActivity activity = this.fragment.getActivity();
        // A host that is not a BaseActivity, or a detached fragment with no activity, skips the
        // call and the indicator stays as it was.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (!(baseActivity == null)) {
            baseActivity.showLoading(false);
        }
        return Unit.INSTANCE;
    }
}
