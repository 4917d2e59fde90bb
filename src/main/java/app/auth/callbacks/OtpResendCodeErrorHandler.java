package app.auth.callbacks;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Error body for resending the OTP code; the ApiException is dropped, so failures show nothing.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$eventResendCodeClick$2", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpResendCodeErrorHandler extends ej.i_2 implements Function2 {
    public OtpResendCodeErrorHandler(cj.a_2<? super OtpResendCodeErrorHandler> continuation) {
        super(2, (cj.a_2) continuation);
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        // The exception is not kept, since the body never reads it.
        return (cj.a_2<Unit>) (cj.a_2) new OtpResendCodeErrorHandler((cj.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpResendCodeErrorHandler) (Object) create((ApiException) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED;
        // Only rethrows a failure passed in on resume.
        zi.q_2.b(obj);
        return Unit.INSTANCE;
    }
}
