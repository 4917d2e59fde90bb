/*
 * Coroutine lambda that passes an ApiException's message to the captured LoginFragment's
 * showError. invoke creates a copy through create with the exception stored in result, then runs
 * the copy's body right away with Unit.
 */
package app.auth.callbacks;

import app.network.error.ApiException;

import com.jalnerex.android.obrerel.ui.auth.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.LoginFragment$requestUserInfo$2", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginUserInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The exception for this run; set only on the copy built by create.
    public Object result;

    // Fragment captured once and passed to each copy.
    public final LoginFragment fragment;

    public LoginUserInfoErrorHandler(LoginFragment loginFragment, Continuation<? super LoginUserInfoErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = loginFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        LoginUserInfoErrorHandler handler = new LoginUserInfoErrorHandler(this.fragment, (Continuation) continuation);
        handler.result = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be an ApiException; any other type fails with ClassCastException here.
        return ((LoginUserInfoErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result, and invoke resumes with Unit, so it does not throw on
        // that path.
        ResultKt.throwOnFailure(obj);
        // The error display is the lambda's only effect.
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public LoginUserInfoErrorHandler(LoginFragment loginFragment) {
        this(loginFragment, null);
    }
}
