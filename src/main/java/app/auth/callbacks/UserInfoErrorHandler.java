/*
 * Error step for the user-info request on the one-time password screen. Each ApiException has its
 * message shown through the fragment's showError. create builds a fresh instance per error with
 * the exception held in L$0. invoke runs the body straight away with Unit, and the body reads L$0
 * back and completes without suspending.
 */
package app.auth.callbacks;

import app.network.error.ApiException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$requestUserInfo$2", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class UserInfoErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create; the body casts it, so it must hold an ApiException.
    public Object L$0;
    public final OTPFragment $this_runCatching;

    public UserInfoErrorHandler(OTPFragment otpFragment, Continuation<? super UserInfoErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = otpFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        UserInfoErrorHandler userInfoErrorHandler = new UserInfoErrorHandler(this.$this_runCatching, (Continuation) continuation);
        userInfoErrorHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) userInfoErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires an ApiException as the first argument; otherwise it throws before any
        // message is shown.
        return ((UserInfoErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit from invoke makes this check pass.
        ResultKt.throwOnFailure(obj);
        this.$this_runCatching.showError(((ApiException) this.L$0).getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public UserInfoErrorHandler(OTPFragment otpFragment) {
        // The continuation remains null until create makes a runnable copy.
        this(otpFragment, null);
    }
}
