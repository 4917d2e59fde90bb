/*
 * Sends an image from the keyboard into the focused editor. send has Glide load imagePath into a
 * local file, then switches to the main thread and builds a content URI through the app's
 * FileProvider. It commits that URI as rich content, or inserts the path as text when the editor
 * lists no image MIME type.
 */
package app.keyboard

import android.content.ClipDescription
import android.view.inputmethod.InputContentInfo
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.EditorInfoCompat
import com.jalnerex.android.obrerel.service.KeyboardService
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendImageTask(private val service: KeyboardService, private val imagePath: String) {

    suspend fun send() {

        val future = Glide.with(service)
            .asFile()
            .load(imagePath)
            .submit()

        // get blocks until Glide finishes, so send must run off the main thread. A failed load
        // throws here.
        val file = future.get()

        withContext(Dispatchers.Main) {
            val imageUri = FileProvider.getUriForFile(service,
                service.packageName + ".provider", file)
            val description = ClipDescription(file!!.name, KeyboardService.SUPPORTED_MIME_TYPES)
            val inputContentInfo = InputContentInfo(imageUri, description, null)
            // While this preference is true or unset, the image is committed without checking
            // which MIME types the editor accepts.
            if (service.localRepository.preferences.getBoolean("KEY_FIRST_TIME_OPEN_APP", true))
                // Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION, which lets the editor read
                // the provider URI.
                service.currentInputConnection.commitContent(
                    inputContentInfo,
                    1,
                    null)
            else {
                val inputEditorInfo = service.currentInputEditorInfo
                var isSupported = false
                if (inputEditorInfo != null) {
                    val mimeTypes = EditorInfoCompat.getContentMimeTypes(inputEditorInfo)
                    for (mimeType in mimeTypes) {
                    }
                    val desiredMimeType = "image/*"
                    isSupported = mimeTypes.any { ClipDescription.compareMimeTypes(desiredMimeType, it) }
                }

                if (!isSupported)
                    service.replaceTextAroundCursor(imagePath)
                else
                    service.currentInputConnection.commitContent(
                        inputContentInfo,
                        1,
                        null)
            }

        }
    }
}
