/*
 * Success step of the upload flow. It takes the emitted Resource, pulls the URL out of its
 * UploadResponse data and passes it to the onUrl callback. The callback receives null when the
 * Resource or its data is null, so callers must handle a missing URL. create clones the step with
 * the Resource stored in result. invokeSuspend finishes without suspending.
 */
package board.pdf;

import app.network.auth.Resource;
import app.network.auth.UploadResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$upload$1$1", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The Resource given to create. It may be null, which the checks in invokeSuspend allow for.
    public Object result;

    // Receives the uploaded file's URL, or null if none could be read.
    public final Function1<String, Unit> onUrl;

    // Holds no fragment, only the callback, so the work after upload is up to whoever supplies
    // onUrl.
    public UploadCoroutine(Function1<? super String, Unit> $onUrl, Continuation<? super UploadCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.onUrl = (Function1<String, Unit>) $onUrl;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> $completion) {
        // A new instance per emission keeps each Resource separate.
        UploadCoroutine uploadCoroutine = new UploadCoroutine(this.onUrl, (Continuation) $completion);
        uploadCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) uploadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadCoroutine) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Resource resource = (Resource) this.result;
        Function1<String, Unit> function1 = this.onUrl;
        String str = null;
        // Both null checks feed into str, so onUrl is always called exactly once, with either the
        // URL or null.
        if (!(resource == null)) {
            UploadResponse uploadResponse = (UploadResponse) resource.getData();
            if (!(uploadResponse == null)) {
                str = uploadResponse.getUrl();
            }
        }
        function1.invoke(str);
        return Unit.INSTANCE;
    }
}
