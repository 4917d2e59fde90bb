package app.pagebutton;

import app.network.error.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListCategoryButton$2", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryButtonErrorHandler extends ej.i_2 implements Function2<ApiException, cj.a_2<? super Unit>, Object> {
    public final CreatePageButtonFragment fragment;
    public Object result;

    public CategoryButtonErrorHandler(CreatePageButtonFragment fragment, cj.a_2<? super CategoryButtonErrorHandler> completion) {
        super(2, (cj.a_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(ApiException apiException, cj.a_2<? super Unit> continuation) {
        // Builds a new instance per exception so concurrent emissions do not overwrite each
        // other's result.
        return ((CategoryButtonErrorHandler) (Object) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        CategoryButtonErrorHandler categoryButtonErrorHandler = new CategoryButtonErrorHandler(this.fragment, (cj.a_2) continuation);
        // invokeSuspend reads the exception from this field, since its own argument is only Unit.
        categoryButtonErrorHandler.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) categoryButtonErrorHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutine_suspended = dj.a_2.COROUTINE_SUSPENDED;
        // Propagates a failure carried in obj before the exception is read.
        zi.q_2.b(obj);
        ApiException exc = (ApiException) this.result;
        exc.getMessage();
        this.fragment.showError(exc.getMessage());
        return Unit.INSTANCE;
    }
}
