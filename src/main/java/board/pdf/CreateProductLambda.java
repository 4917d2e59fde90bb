package board.pdf;

import android.os.BaseBundle;

import androidx.lifecycle.x_2;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mj.Lambda;

import org.jetbrains.annotations.NotNull;

import request.UpdateProductRequest;

import yj.f_2;
import yj.s_2;

/**
 * Builds and sends a PDF product request using the given name and the description field.
 */
public final class CreateProductLambda extends Lambda implements Function1<String, Unit> {

    public final CreatePdfFragment fragment;

    public CreateProductLambda(CreatePdfFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Unit invoke(@NotNull String name) {

        CreatePdfFragment.Companion companion = CreatePdfFragment.Companion;
        String description = String.valueOf(this.fragment.getBinding().descriptionInput.getText());
        BaseBundle baseBundle = this.fragment.v;
        // Without arguments or a "board_id" nothing is sent and the call returns silently.
        if (!(baseBundle == null)) {
            String string = baseBundle.getString("board_id");
            if (!(string == null)) {
                s_2 flow = this.fragment.getViewModel().createProduct(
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
                s_2 successFlow = FlowExKt.onSuccess(new ProductCreatedCoroutine(this.fragment, null), flow);
                // The flow is collected in the fragment's lifecycle scope, so collection stops
                // when that scope ends.
                f_2.b(
                        FlowExKt.onError(new ProductCreateErrorCoroutine(null), successFlow),
                        x_2.a(this.fragment)
                );
            }
        }
        return Unit.a;
    }
}
