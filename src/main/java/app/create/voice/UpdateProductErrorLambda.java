/*
 * Handles a failed product update on the voice screen. invoke casts the first argument to
 * ApiException and passes it to create, which stores it on a fresh instance bound to the same
 * fragment. invokeSuspend then shows that exception's message through the fragment and returns
 * Unit.a.
 */
package app.create.voice;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.board.create.voice.CreateVoiceFragment$updateProduct$1$2", f = "CreateVoiceFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorLambda extends ej.i_2 implements Function2 {
    
    public final CreateVoiceFragment fragment;
    // Holds the ApiException set by create; an instance built only by the constructor leaves it
    // null.
    public Object error;

    public UpdateProductErrorLambda(CreateVoiceFragment fragment, cj.a_2<? super UpdateProductErrorLambda> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        UpdateProductErrorLambda callback = new UpdateProductErrorLambda(this.fragment, (cj.a_2) continuation);
        callback.error = obj;
        return (cj.a_2<Unit>) (cj.a_2) callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A first argument that is not an ApiException makes this cast throw before any handler is
        // built.
        return ((UpdateProductErrorLambda) (Object) create((ApiException)o, (cj.a_2)o2)).invokeSuspend(Unit.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 state = dj.a_2.COROUTINE_SUSPENDED;
        zi.q_2.b(obj);
     
        ApiException ex = (ApiException)this.error;
        // getMessage may return null, and that value goes to showError unchanged.
        String msg = ex.getMessage();
        this.fragment.showError(msg);
        return Unit.a;
    }

}
