/*
 * Coroutine body that receives an upload Resource and passes the URL from its UploadResponse data
 * to onUrl. invoke stores the Resource on a new handler via create and runs invokeSuspend at once,
 * so each call works on its own result field.
 */
package app.boardcreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.auth.Resource;
import app.network.auth.UploadResponse;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.board.create.CreateBoardFragment$upload$1$1", f = "CreateBoardFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadResultHandler extends ej.i_2 implements Function2 {

    public final Function1<String, Unit> onUrl;

    // The Resource given to invoke, set by create before invokeSuspend reads it.
    public Object result;

    public UploadResultHandler(Function1<? super String, Unit> function1, cj.a_2<? super UploadResultHandler> continuation) {
        super(2, (cj.a_2) continuation);
        this.onUrl = (Function1<String, Unit>) function1;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        UploadResultHandler uploadResultHandler = new UploadResultHandler(this.onUrl, (cj.a_2) continuation);
        uploadResultHandler.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) uploadResultHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadResultHandler) (Object) create((Resource) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
        Resource resource = (Resource) this.result;
        UploadResponse data;
        String url;
        // A null Resource or null data gives null. For example, a Resource whose getData() returns
        // null leads to onUrl(null).
        if (resource != null && (data = (UploadResponse) resource.getData()) != null) {
            url = data.getUrl();
        } else {
            url = null;
        }
        // onUrl is called once per run, whether or not a URL was found.
        this.onUrl.invoke(url);
        return Unit.INSTANCE;
    }
}
