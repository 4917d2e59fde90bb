package app.productdetail;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.fragment.FragmentEvents;
import app.models.Product;

import continuation.Resumable;

import coroutines.LambdaMetadata;
import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultChecks;

import support.ProgressController;

import suspension.SuspendMarker;

/**
 * Runs after a product delete succeeds: logs the event and stops the progress indicator.
 */
@LambdaMetadata(c = "com.jalnerex.android.obrerel.ui.board.product.BaseProductDetailFragment$eventDeleteClicked$1$1", f = "BaseProductDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductDeleteCoroutine extends SuspendBlock implements Function2 {
    public final Product product;
    public final BaseProductDetailFragment fragment;

    public ProductDeleteCoroutine(BaseProductDetailFragment fragment, Product product, Resumable<? super ProductDeleteCoroutine> completion) {
        super(2, (Resumable) completion);
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    @NotNull
    public final Resumable<Unit> create(@Nullable Object value, @NotNull Resumable<?> completion) {
        // Each run gets a fresh instance bound to the same fragment and product; the value
        // argument is ignored.
        return (Resumable<Unit>) (Resumable) new ProductDeleteCoroutine(this.fragment, this.product, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ResponseBody or null, or the cast throws; its content is never read.
        return ((ProductDeleteCoroutine) (Object) create((ResponseBody) p1, (Resumable) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Checked first so that a failed result stops the run before any event is sent.
        ResultChecks.verify(result);
        final Bundle bundle = new Bundle();
        final Product param = this.product;
        // A null product still sends the event, with a null id.
        bundle.putString("product_id", param != null ? param.getId() : null);
        FragmentEvents.send(fragment, "delete_product", bundle);

        ComponentActivity activity = this.fragment.getHostActivity();
        // The host activity or its controller may be missing; in that case the stop step is
        // skipped.
        if (activity != null) {
            ProgressController controller = activity.getProgressController();
            if (controller != null) {
                controller.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
