/*
 * Suspend lambda run after a product delete request returns a response body. Its body ignores the
 * body. It publishes the deleted product's id as a fragment result, then triggers the activity's
 * back navigation. create copies the fragment and product into a new instance for each run, and
 * invoke chains create with invokeSuspend.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentKt;
import app.models.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.product.BaseProductDetailFragment$eventDeleteClicked$1$1", f = "BaseProductDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null. The body then puts a null id into the result bundle.
    public final Product product;
    public final BaseProductDetailFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the completion in later. */
    public ProductDeleteCoroutine(BaseProductDetailFragment fragment, Product product) {
        this(fragment, product, null);
    }

    public ProductDeleteCoroutine(BaseProductDetailFragment fragment, Product product, Continuation<? super ProductDeleteCoroutine> completion) {
        // Arity 2: the ResponseBody argument and the continuation. The body itself never reads the
        // response.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProductDeleteCoroutine(this.fragment, this.product, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The response body is cast only to satisfy create's parameter. create discards it.
        return ((ProductDeleteCoroutine) (Object) create((ResponseBody) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Bundle bundle = new Bundle();
        final Product param = this.product;
        // With a null product the key is still present but maps to null, so listeners must handle
        // a missing id.
        bundle.putString("product_id", param != null ? param.getId() : null);
        // The result is set before navigating back, so the listener registered under
        // "delete_product" gets it as the screen leaves.
        FragmentKt.setFragmentResult(fragment, "delete_product", bundle);

        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity. In that case the result is still posted but no back
        // navigation happens.
        if (activity != null) {
            OnBackPressedDispatcher controller = activity.getOnBackPressedDispatcher();
            if (controller != null) {
                controller.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
