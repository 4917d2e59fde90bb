/*
 * Coroutine lambda for an ApiException emission. invoke casts the argument, makes a new instance
 * through create and runs its body, which checks the resume value and completes with Unit.
 */
package app.auth.callbacks;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$eventResendCodeClick$2", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpResendCodeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public OtpResendCodeErrorHandler(Continuation<? super OtpResendCodeErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Nothing from the argument is kept; the copy holds only the continuation.
        return (Continuation<Unit>) (Continuation) new OtpResendCodeErrorHandler((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an ApiException fails here with ClassCastException.
        return ((OtpResendCodeErrorHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result; invoke resumes with Unit, so this passes.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public OtpResendCodeErrorHandler() {
        this(null);
    }
}
