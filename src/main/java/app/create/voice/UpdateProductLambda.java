/*
 * Sends an update for the fragment's current product. The board id comes from the fragment
 * arguments, the text from the constructor, and the link from the call argument. The result flow
 * gets ProductUpdateHandler for success and UpdateProductErrorLambda for errors before it is
 * handed to yj.f_2.b. StringCallbackLambda is one caller, passing it a String.
 */
package app.create.voice;

import android.os.BaseBundle;

import androidx.lifecycle.x_2;

import app.arch.flow.FlowExKt;
import app.models.Product;

import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import request.UpdateProductRequest;

import yj.s_2;

public final class UpdateProductLambda extends mj.r implements Function1 {

    public final CreateVoiceFragment fragment;
    /**
     * Text captured when the lambda is built; it goes into the request unchanged.
     */
    public final String text;

    public UpdateProductLambda(CreateVoiceFragment fragment, String text) {
        super(1);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object invoke(Object suggestion) {
        String suggestion1 = (String)suggestion;
        CreateVoiceFragment fragment = this.fragment;
     
        String text = this.text;
        BaseBundle args = fragment.v;
        String boardName = args != null ? args.getString("board_id") : null;
        String str = "";
        // A missing board_id becomes the empty string rather than stopping the update, unlike
        // VoiceRecordingLambda, which skips the request.
        if (boardName == null) {
            boardName = str;
        }
        // A null argument keeps the product's current link, or null when there is no product.
        if (suggestion1 == null) {
            Product product = fragment.product;
            suggestion1 = product != null ? product.getLink() : null;
        }
     
        Product product = fragment.product;
        String type = product != null ? product.getType() : null;
        // The type is taken from the current product (null without one), and the literal 50 is
        // passed as is.
        UpdateProductRequest request = new UpdateProductRequest(type, null, text, suggestion1, null, null, 50, null);
        CreateViewModel vm = fragment.getCreateViewModel();
        product = fragment.product;
        // With no product or no id, the empty string is sent as the product id. For example,
        // board_id "b1" and no product give createContentWithPurchase("b1", "", request).
        if (product != null) {
            String id = product.getId();
            if (id != null) {
                str = id;
            }
        }
     
        yj.m_2 boardFlow = vm.createContentWithPurchase(boardName, str, request);
        s_2 flow = FlowExKt.onSuccess(new ProductUpdateHandler(fragment, null), boardFlow);
        CreateVoiceFragment fragment2 = fragment;
        s_2 flow2 = FlowExKt.onSuccessNormal(new UpdateProductErrorLambda(fragment, null), flow);
        yj.f_2.b(flow2, x_2.a(fragment2));
        return Unit.a;
    }

}
