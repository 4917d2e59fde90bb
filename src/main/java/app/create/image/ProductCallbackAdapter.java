/*
 * Adapts a SaveProductLambda to a plain Function1 over UploadResponse: each call casts its
 * argument, forwards it unchanged (null included) and returns Unit.
 */
package app.create.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.auth.UploadResponse;

public final class ProductCallbackAdapter extends Lambda implements Function1 {
    public final Function1<UploadResponse, Unit> callback;

    public ProductCallbackAdapter(SaveProductLambda saveProductLambda) {
        super(1);
        this.callback = saveProductLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an UploadResponse throws ClassCastException here.
        UploadResponse uploadResponse = (UploadResponse) obj;
        this.callback.invoke(uploadResponse);
        return Unit.INSTANCE;
    }
}
