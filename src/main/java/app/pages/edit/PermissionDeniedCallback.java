/*
 * Takes the boolean result that VideoPageCreateAction's premium gate request hands back. On true
 * it clears the fragment's isImageElement flag and opens the system picker restricted to videos
 * through captureVideoLauncher. On false it does nothing.
 */
package app.pages.edit;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PageEditFragment this$0;

    public PermissionDeniedCallback(PageEditFragment pageEditFragment) {
        super(1);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        // Unboxing throws if null is passed instead of a Boolean.
        if (bool.booleanValue()) {
            // Set before the launch, so the flag already reads false when the picker result comes
            // back.
            this.this$0.isImageElement = false;
            this.this$0.captureVideoLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
