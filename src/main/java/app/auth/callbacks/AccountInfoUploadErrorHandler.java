/*
 * Coroutine lambda that passes an ApiException's message to the captured AccountInfoFragment's
 * showError. invoke clones the lambda through create, stores the exception in the clone's result,
 * and runs invokeSuspend with Unit at once.
 */
package app.auth.callbacks;

import app.network.error.ApiException;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$upload$1$2", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUploadErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The ApiException this run reports; only the copy made by create has it set.
    public Object result;

    // Captured fragment, shared by every copy that create makes.
    public final AccountInfoFragment fragment;

    public AccountInfoUploadErrorHandler(AccountInfoFragment accountInfoFragment, Continuation<? super AccountInfoUploadErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        AccountInfoUploadErrorHandler handler = new AccountInfoUploadErrorHandler(this.fragment, (Continuation) continuation);
        handler.result = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an ApiException fails this cast with ClassCastException before
        // any UI call.
        return ((AccountInfoUploadErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failed Result, which invoke never passes.
        ResultKt.throwOnFailure(obj);
        // Shows the error and returns Unit; nothing else on the fragment changes.
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public AccountInfoUploadErrorHandler(AccountInfoFragment accountInfoFragment) {
        this(accountInfoFragment, null);
    }
}
