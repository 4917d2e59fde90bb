/*
 * Handles a chosen product URL by creating video content on the board named in the fragment
 * arguments. It reads the title field as the description, sends a create request through the
 * fragment's view model, and collects the resulting flow in the fragment's lifecycle scope.
 * Success goes to CreateProductContinuation and errors go to CreateProductErrorHandler.
 */
package app.board.createvideo;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import request.UpdateProductRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CreateProductAction extends Lambda implements Function1 {
    public final CreateVideoFragment fragment;

    public CreateProductAction(CreateVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String productUrl = (String) obj;
        CreateVideoFragment fragment = this.fragment;
        CreateVideoFragment.Companion companion = CreateVideoFragment.Companion;
        String description = String.valueOf(fragment.getBinding().edtTitle.getText());
        Bundle bundle = fragment.getArguments();
        // If the arguments or their "board_id" entry are missing, no request is sent and the call
        // returns quietly.
        if (bundle != null) {
            String boardId = bundle.getString("board_id");
            if (boardId != null) {
                UpdateProductRequest updateProductRequest = new UpdateProductRequest("VIDEO", null, description, productUrl, null, null, 50, null);
                // The flow does nothing until launchIn collects it below.
                Flow createFlow = fragment.getViewModel().createContent(boardId, updateProductRequest);
                Flow successFlow = FlowExKt.onSuccess(new CreateProductContinuation(fragment, null), createFlow);
                // The success handler is attached first and the error handler wraps that. launchIn
                // ties collection to the lifecycle scope, so it is cancelled when the fragment is
                // destroyed.
                FlowKt.launchIn(FlowExKt.onError(new CreateProductErrorHandler(fragment, null), successFlow), LifecycleOwnerKt.getLifecycleScope(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
