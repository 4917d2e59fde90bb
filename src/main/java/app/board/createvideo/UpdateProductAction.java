/*
 * Creates video content tied to a purchase. It combines the board id from the fragment arguments,
 * the selected product's id, and a product URL into a request for the view model. The resulting
 * flow is collected in the fragment's lifecycle scope, with success passed to
 * UpdateProductContinuation and errors to UpdateProductErrorHandler.
 */
package app.board.createvideo;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.models.Product;

import kotlin.jvm.internal.Lambda;

import request.UpdateProductRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UpdateProductAction extends Lambda implements Function1 {
    /**
     * Captured when the action is built, so later edits to the title do not change this request.
     */
    public final String description;
    public final CreateVideoFragment fragment;

    public UpdateProductAction(CreateVideoFragment fragment, String description) {
        super(1);
        this.fragment = fragment;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        String productUrl = (String) obj;
        CreateVideoFragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        String boardId = "";
        // Missing arguments or a missing "board_id" become an empty id, and the request is still
        // sent.
        if (bundle == null || (boardId = bundle.getString("board_id")) == null) {
            boardId = "";
        }
        // A null URL falls back to the selected product's link. That link may also be null, and so
        // may the URL sent.
        if (productUrl == null) {
            Product product = fragment.selectedProduct;
            productUrl = product != null ? product.getLink() : null;
        }
        UpdateProductRequest updateProductRequest = new UpdateProductRequest("VIDEO", null, this.description, productUrl, null, null, 50, null);
        CreateVideoFragment.Companion companion = CreateVideoFragment.Companion;
        CreateViewModel viewModel = fragment.getViewModel();
        Product product2 = fragment.selectedProduct;
        // With no selected product, or a product with no id, an empty product id is sent.
        String productId = "";
        if (product2 != null) {
            String id = product2.getId();
            productId = id != null ? id : "";
        }
        Flow purchaseFlow = viewModel.createContentWithPurchase(boardId, productId, updateProductRequest);
        Flow successFlow = FlowExKt.onSuccess(new UpdateProductContinuation(fragment, null), purchaseFlow);
        // Errors wrap the success-handled flow, and collection stops when the fragment's lifecycle
        // scope is cancelled.
        FlowKt.launchIn(FlowExKt.onError(new UpdateProductErrorHandler(fragment, null), successFlow), LifecycleOwnerKt.getLifecycleScope(fragment));
        return Unit.INSTANCE;
    }
}
