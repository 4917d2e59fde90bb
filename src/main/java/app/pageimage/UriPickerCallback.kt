/*
 * Handles the picker result. A null URI, such as when the picker is cancelled, changes nothing.
 * Otherwise the preview is resized and loaded after the next layout, the URI is stored, and Done
 * is enabled.
 */
package app.pageimage

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class UriPickerCallback(private val owner: CreatePageImageFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(data: Uri?) {
        data?.let { uri ->
            owner.binding.viewImageMaxHeight.viewTreeObserver.addOnGlobalLayoutListener(
                ImageSizeLayoutListener(
                    owner,
                    uri
                )
            )
            owner.imageUri = uri
            owner.updateDoneButton()
        }
    }
}
