package app.auth.callbacks;

import app.network.auth.Resource;
import app.network.auth.UploadResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that forwards the uploaded file's URL to the callback it was built with.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$upload$1$1", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUploadCallback extends ej.i_2 implements Function2 {
    public Object result;

    public final Function1<String, Unit> urlCallback;

    public AccountInfoUploadCallback(Function1<? super String, Unit> function1, cj.a_2<? super AccountInfoUploadCallback> continuation) {
        super(2, (cj.a_2) continuation);
        this.urlCallback = (Function1<String, Unit>) function1;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        AccountInfoUploadCallback callback = new AccountInfoUploadCallback(this.urlCallback, (cj.a_2) continuation);
        callback.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per emission keeps each Resource in its own result field.
        return ((AccountInfoUploadCallback) (Object) create((Resource) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        String url;
        dj.a_2 coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
        UploadResponse uploadResponse = (UploadResponse) ((Resource) this.result).getData();
        Function1<String, Unit> function1 = this.urlCallback;
        // The callback is always invoked, with null when the Resource has no data, so callers must
        // handle a null URL.
        if (uploadResponse != null) {
            url = uploadResponse.getUrl();
        } else {
            url = null;
        }
        function1.invoke(url);
        return Unit.INSTANCE;
    }
}
