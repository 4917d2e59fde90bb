/*
 * Callback that opens the system photo picker, limited to images, when it receives true; a false
 * value does nothing.
 */
package app.create.image;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandler extends Lambda implements Function1 {
  public final CreateImageFragment fragment;

  public BooleanResultHandler(CreateImageFragment createImageFragment) {
    super(1);
    this.fragment = createImageFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is unboxed directly, so a null value throws NullPointerException.
    if ((Boolean) obj) {
      // The request goes through the fragment's registered launcher, so the picked image reaches
      // that launcher's callback.
      this.fragment.imagePickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
    }
    return Unit.INSTANCE;
  }
}
