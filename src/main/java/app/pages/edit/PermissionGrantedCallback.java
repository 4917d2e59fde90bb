/*
 * Takes the boolean result that ImagePageCreateAction's premium gate request hands back. On true
 * it sets the fragment's isImageElement flag and opens the system picker restricted to images. It
 * uses the same captureVideoLauncher as the video flow. On false it does nothing.
 */
package app.pages.edit;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PageEditFragment this$0;

    public PermissionGrantedCallback(PageEditFragment pageEditFragment) {
        super(1);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        // Unboxing throws if null is passed instead of a Boolean.
        if (bool.booleanValue()) {
            // Set before the launch, because both media kinds share one launcher and this flag is
            // what distinguishes them.
            this.this$0.isImageElement = true;
            this.this$0.captureVideoLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
