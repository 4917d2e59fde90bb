/*
 * Receives a string and, if the fragment's arguments hold a board_id, asks the view model to
 * create a product on that board. The request is an UpdateProductRequest built from the literal
 * "PDF", the current title text and the received string. The resulting flow gets
 * ProductCreatedCoroutine as its success step and ProductCreateErrorCoroutine as its error step.
 * It is then launched in the fragment's lifecycle scope, so collection ends when that scope is
 * cancelled.
 */
package board.pdf;

import android.os.BaseBundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import request.UpdateProductRequest;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class CreateProductLambda extends Lambda<Unit> implements Function1<String, Unit> {

    public final CreatePdfFragment fragment;

    public CreateProductLambda(CreatePdfFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Unit invoke(@NotNull String name) {

        CreatePdfFragment.Companion companion = CreatePdfFragment.Companion;
        // The title is read when the callback runs, so the latest edit is sent.
        String description = String.valueOf(this.fragment.getBinding().edtTitle.getText());
        BaseBundle baseBundle = this.fragment.getArguments();
        // If there are no arguments or no board_id, no request is made and the method just returns
        // Unit.
        if (!(baseBundle == null)) {
            String string = baseBundle.getString("board_id");
            if (!(string == null)) {
                Flow flow = this.fragment.getViewModel().createProduct(
                        string,
                        new UpdateProductRequest(
                                "PDF",
                                null,
                                description,
                                name,
                        null,
                        null,
                        50,
                        null
                )
                );
                Flow successFlow = FlowExKt.onSuccess(new ProductCreatedCoroutine(this.fragment, null), flow);
                // launchIn starts collection without suspending the caller. The error handler
                // wraps the success-wrapped flow, so both steps apply to the same stream.
                FlowKt.launchIn(
                        FlowExKt.onError(new ProductCreateErrorCoroutine(this.fragment, null), successFlow),
                        LifecycleOwnerKt.getLifecycleScope(this.fragment)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
