package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine block that shows an API error raised while deleting products.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteProductsClicked$1$4", f = "BoardDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductsDeleteErrorHandler extends ej.i_2 implements Function2 {
    public Object exception;
    public final BoardDetailFragment fragment;

    public ProductsDeleteErrorHandler(BoardDetailFragment fragment, cj.a_2<? super ProductsDeleteErrorHandler> completion) {
        super(2, (cj.a_2) completion);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object exception, @NotNull cj.a_2<?> completion) {
        ProductsDeleteErrorHandler handler = new ProductsDeleteErrorHandler(fragment, (cj.a_2) completion);
        handler.exception = exception;
        return (cj.a_2<Unit>) (cj.a_2) handler;
    }

    @Override
    public final Object invoke(Object exception, Object completion) {
        // The argument must be an ApiException, or the cast throws.
        return ((ProductsDeleteErrorHandler) (Object) create((ApiException) exception, (cj.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result carries one.
        zi.q_2.b(result);
        Throwable error = (ApiException) this.exception;
        // The message is shown as it stands and may be null.
        fragment.showError(error.getMessage());
        return Unit.INSTANCE;
    }
}
