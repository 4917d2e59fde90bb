/*
 * Coroutine lambda for a ResponseBody emission. invoke casts the argument, builds a fresh instance
 * through create and runs its body, which only checks the resume value and returns Unit.
 */
package app.auth.callbacks;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$eventResendCodeClick$1", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpResendCodeCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public OtpResendCodeCallback(Continuation<? super OtpResendCodeCallback> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The argument is not stored, so the new instance carries only its continuation.
        return (Continuation<Unit>) (Continuation) new OtpResendCodeCallback((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a ResponseBody fails this cast with ClassCastException.
        return ((OtpResendCodeCallback) (Object) create((ResponseBody) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result, which invoke never passes.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public OtpResendCodeCallback() {
        this(null);
    }
}
