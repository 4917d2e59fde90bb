/*
 * Saves an image product through createContentWithPurchase. It takes an upload result, or null
 * when nothing new was uploaded, and builds a request named after productName. It then resolves
 * the board and product ids and sends the request. Success goes to UpdateProductCoroutine and
 * failure to UpdateProductErrorHandler, both collected on the fragment's lifecycle scope.
 */
package app.create.image;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.arch.flow.FlowExKt;

import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.models.ImageSize;
import app.models.Product;

import app.network.auth.UploadResponse;

import request.UpdateProductRequest;

public final class SaveProductLambda extends Lambda implements Function1 {
  public final CreateImageFragment this$0;
  /**
   * Fixed at construction; every request this instance sends uses it as the product name.
   */
  public final String productName;

  public SaveProductLambda(CreateImageFragment createImageFragment, String str) {
    super(1);
    this.this$0 = createImageFragment;
    this.productName = str;
  }

  @Override
  public final Object invoke(Object obj) {
    UploadResponse uploadResponse = (UploadResponse) obj;
    CreateImageFragment fragment = this.this$0;
    Bundle arguments = fragment.getArguments();
    String productId = "";
    String boardId;
    // Missing arguments and a missing board_id both fall back to an empty board id, and the
    // request is still sent.
    if (arguments == null || (boardId = arguments.getString("board_id")) == null) {
      boardId = "";
    }
    UpdateProductRequest updateProductRequest;
    // With no upload, the existing product's link is reused, with no second URL or size; with no
    // product, the link is null too.
    if (uploadResponse == null) {
      Product product = fragment.product;
      String link = product != null ? product.getLink() : null;
      updateProductRequest = new UpdateProductRequest("IMAGE", null, this.productName, link, null, null, 50, null);
    } else {
      // The upload URL fills both URL fields, and its width and height form the image size.
      updateProductRequest = new UpdateProductRequest("IMAGE", null, this.productName, uploadResponse.getUrl(), uploadResponse.getUrl(), new ImageSize(uploadResponse.getWidth(), uploadResponse.getHeight()), 2, null);
    }
    CreateImageFragment.Companion companion = CreateImageFragment.Companion;
    CreateViewModel model = fragment.getViewModel();
    Product product = fragment.product;
    // productId stays empty when there is no product or the product has no id.
    if (product != null) {
      String id = product.getId();
      if (id != null) {
        productId = id;
      }
    }
    Flow createContentWithPurchase = model.createContentWithPurchase(boardId, productId, updateProductRequest);
    Flow showErrorSnackbar = FlowExKt.onSuccess(new UpdateProductCoroutine(fragment, null), createContentWithPurchase);
    FlowKt.launchIn(FlowExKt.onError(new UpdateProductErrorHandler(fragment, null), showErrorSnackbar), LifecycleOwnerKt.getLifecycleScope(fragment));
    return Unit.INSTANCE;
  }
}
