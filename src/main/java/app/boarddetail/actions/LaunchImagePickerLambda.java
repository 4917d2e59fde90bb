/*
 * A listener that RequestImagePermissionLambda adds to the premium feature gate. When the Boolean
 * argument is true, it launches the fragment's folder picker launcher with an image-only visual
 * media request. When false, it does nothing.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchImagePickerLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BoardDetailFragment fragment;

    public LaunchImagePickerLambda(BoardDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object granted) {
        // A null argument throws when unboxed.
        if ((Boolean) granted) {
            fragment.getFolderPickerLauncher().launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
        }
        return Unit.INSTANCE;
    }
}
