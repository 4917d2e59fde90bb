/*
 * Coroutine lambda that turns an upload Resource into a URL and hands it to the captured
 * urlCallback. invoke builds a fresh instance through create, stores the Resource in result, and
 * runs invokeSuspend with Unit at once, so each emission works on its own copy. The callback is
 * called once per run.
 */
package app.auth.callbacks;

import app.network.auth.Resource;
import app.network.auth.UploadResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$upload$1$1", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUploadCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Resource this run handles; set only on the copy that create returns.
    public Object result;

    public final Function1<String, Unit> urlCallback;

    public AccountInfoUploadCallback(Function1<? super String, Unit> function1, Continuation<? super AccountInfoUploadCallback> continuation) {
        // Arity 2: the emitted value plus the continuation.
        super(2, (Continuation) continuation);
        this.urlCallback = (Function1<String, Unit>) function1;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        AccountInfoUploadCallback callback = new AccountInfoUploadCallback(this.urlCallback, (Continuation) continuation);
        callback.result = obj;
        return (Continuation<Unit>) (Continuation) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Resource here makes a wrong argument type fail with ClassCastException before
        // create runs.
        return ((AccountInfoUploadCallback) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        String url;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if resumed with a failed Result; invoke passes Unit, so that path never
        // throws here.
        ResultKt.throwOnFailure(obj);
        UploadResponse uploadResponse = (UploadResponse) ((Resource) this.result).getData();
        Function1<String, Unit> function1 = this.urlCallback;
        // Example: a Resource with null data still calls the callback, as
        // urlCallback.invoke(null).
        if (uploadResponse != null) {
            url = uploadResponse.getUrl();
        } else {
            url = null;
        }
        function1.invoke(url);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public AccountInfoUploadCallback(Function1<? super String, Unit> function1) {
        this(function1, null);
    }
}
