/*
 * Called with an upload result to create a new image product. The board comes from the fragment's
 * board_id argument and the name from the title field. The resulting flow is collected with
 * success and error handlers on the fragment's lifecycle scope.
 */
package app.create.image;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.arch.flow.FlowExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.models.ImageSize;

import app.network.auth.UploadResponse;

import request.UpdateProductRequest;

public final class CreateProductLambda extends Lambda implements Function1 {
  public final CreateImageFragment fragment;

  public CreateProductLambda(CreateImageFragment createImageFragment) {
    super(1);
    this.fragment = createImageFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    UploadResponse uploadResponse = (UploadResponse) obj;
    CreateImageFragment.Companion companion = CreateImageFragment.Companion;
    CreateImageFragment fragment = this.fragment;
    // getText returns an object, so a null text becomes the string "null" here rather than an
    // empty name.
    String name = String.valueOf(fragment.getBinding().edtTitle.getText());
    Bundle arguments = fragment.getArguments();
    // Without arguments or a board_id, nothing is sent and the call just returns Unit.
    if (arguments != null) {
      String id = arguments.getString("board_id");
      if (id != null) {
        // A null upload leaves both URL fields and both image dimensions null; otherwise the same
        // upload URL fills both URL fields.
        UpdateProductRequest request = new UpdateProductRequest("IMAGE", null, name,
            uploadResponse != null ? uploadResponse.getUrl() : null,
            uploadResponse != null ? uploadResponse.getUrl() : null,
            new ImageSize(uploadResponse != null ? uploadResponse.getWidth() : null,
                uploadResponse != null ? uploadResponse.getHeight() : null), 2, null);
        Flow content = fragment.getViewModel().createContent(id, request);
        Flow withSuccess = FlowExKt.onSuccess(new CreateProductContinuation(fragment, null), content);
        // Because launchIn uses the fragment's lifecycleScope, collection is cancelled when that
        // lifecycle is destroyed.
        FlowKt.launchIn(FlowExKt.onError(new ProductCompletionAction(fragment, null), withSuccess), LifecycleOwnerKt.getLifecycleScope(fragment));
      }
    }
    return Unit.INSTANCE;
  }
}
