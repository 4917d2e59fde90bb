/*
 * Coroutine lambda that shows an ApiException's message through the captured AccountInfoFragment.
 * Each invoke makes a new instance through create that holds the exception in result, then runs
 * that instance's body immediately with Unit.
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

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$requestUserInfo$2", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUserInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The exception for this run; left unset on the original instance and filled in on the copy.
    public Object result;

    // Same fragment reference carried into each copy.
    public final AccountInfoFragment fragment;

    public AccountInfoUserInfoErrorHandler(AccountInfoFragment accountInfoFragment, Continuation<? super AccountInfoUserInfoErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accountInfoFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        AccountInfoUserInfoErrorHandler handler = new AccountInfoUserInfoErrorHandler(this.fragment, (Continuation) continuation);
        handler.result = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be an ApiException; anything else fails with ClassCastException here.
        return ((AccountInfoUserInfoErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result would be rethrown here, but invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        // The UI update is the only effect; the lambda then completes with Unit.
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public AccountInfoUserInfoErrorHandler(AccountInfoFragment accountInfoFragment) {
        this(accountInfoFragment, null);
    }
}
