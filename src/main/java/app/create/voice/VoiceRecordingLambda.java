/*
 * Creates a new RECORDING product once recording ends. It pairs the fragment's typed input text
 * with the String it receives and sends a createContent request for the board named in the
 * fragment arguments. CreateProductLambda handles success and CreateProductErrorLambda handles
 * errors.
 */
package app.create.voice;

import android.os.BaseBundle;

import androidx.lifecycle.x_2;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import request.UpdateProductRequest;

import yj.s_2;

public final class VoiceRecordingLambda extends mj.r implements Function1 {

    public final CreateVoiceFragment fragment;

    public VoiceRecordingLambda(CreateVoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text) {
        String text1 = (String)text;
        CreateVoiceFragment fragment = this.fragment;
     
        BaseBundle args = fragment.v;
        String boardId = args != null ? args.getString("board_id") : null;
        // Without a board_id argument, no request is built and the call only returns Unit.a.
        if (boardId != null) {
            String boardName = boardId;
            CreateVoiceFragment.Companion companion = CreateVoiceFragment.Companion;
            // String.valueOf turns null input text into the four-character string "null".
            String binding = String.valueOf(fragment.getBinding().textInput.getText());
            // The received String fills the slot where UpdateProductLambda puts the link, and 50
            // is passed as is.
            UpdateProductRequest request = new UpdateProductRequest("RECORDING", null, binding, text1, null, null, 50, null);
            s_2 boardFlow = fragment.getCreateViewModel().createContent(boardName, request);
            s_2 flow = FlowExKt.onSuccess(new CreateProductLambda(this.fragment, null), boardFlow);
            CreateVoiceFragment fragment2 = this.fragment;
            s_2 flow2 = FlowExKt.onSuccessNormal(new CreateProductErrorLambda(this.fragment, null), flow);
            yj.f_2.b(flow2, x_2.a(fragment2));
        }
        return Unit.a;
    }

}
