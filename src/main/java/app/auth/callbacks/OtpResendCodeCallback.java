package app.auth.callbacks;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Success body for resending the OTP code; the ResponseBody is ignored, so nothing changes on
 * success.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$eventResendCodeClick$1", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpResendCodeCallback extends ej.i_2 implements Function2 {
    public OtpResendCodeCallback(cj.a_2<? super OtpResendCodeCallback> continuation) {
        super(2, (cj.a_2) continuation);
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        // No result field exists, so the emitted value is dropped here.
        return (cj.a_2<Unit>) (cj.a_2) new OtpResendCodeCallback((cj.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpResendCodeCallback) (Object) create((ResponseBody) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED;
        // Only rethrows a failure passed in on resume; otherwise returns Unit.
        zi.q_2.b(obj);
        return Unit.INSTANCE;
    }
}
