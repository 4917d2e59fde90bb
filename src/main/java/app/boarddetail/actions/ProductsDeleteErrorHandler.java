/*
 * A two-argument suspend lambda that shows an ApiException's message through the fragment's
 * showError. The instance built with only the fragment serves as a template. Each invoke calls
 * create to make a fresh instance bound to the given exception and continuation, then runs that
 * instance's body at once. The body never suspends.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteProductsClicked$1$4", f = "BoardDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductsDeleteErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the error for one run. It stays null on the template instance.
    public Object exception;
    public final BoardDetailFragment fragment;

    public ProductsDeleteErrorHandler(BoardDetailFragment fragment, kotlin.coroutines.Continuation<? super ProductsDeleteErrorHandler> completion) {
        // Arity 2 matches Function2: the error and the continuation.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public ProductsDeleteErrorHandler(BoardDetailFragment fragment) {
        this(fragment, null);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object exception, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Each call gets its own instance holding its own exception, so the template's field is
        // never written.
        ProductsDeleteErrorHandler handler = new ProductsDeleteErrorHandler(fragment, (kotlin.coroutines.Continuation) completion);
        handler.exception = exception;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) handler;
    }

    @Override
    public final Object invoke(Object exception, Object completion) {
        // The first argument is cast to ApiException here, so an error of another type fails with
        // ClassCastException before the body runs.
        return ((ProductsDeleteErrorHandler) (Object) create((ApiException) exception, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. The Unit.INSTANCE passed by invoke
        // goes through.
        kotlin.ResultKt.throwOnFailure(result);
        Throwable error = (ApiException) this.exception;
        // A null message is passed to showError unchanged.
        fragment.showError(error.getMessage());
        return Unit.INSTANCE;
    }
}
