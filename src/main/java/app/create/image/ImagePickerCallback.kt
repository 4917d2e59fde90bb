package app.create.image

import android.net.Uri
import android.os.Bundle
import intents.UriCallback

/**
 * Shared callback whose [target] decides the role: a [CreateImageFragment] for picked images,
 * a dismiss function for request results, or a [ResultSource] to read from.
 */
class ImagePickerCallback(
    val target: Any
) : UriCallback {
    /**
     * Handles the picked image and shows it in the fragment.
     *
     * @param uri selected image URI, or null when nothing was picked.
     */
    override fun onResult(uri: Any?) {
        // Each method casts target to its own role. Calling one on a callback built for another
        // role throws ClassCastException.
        val fragment = target as CreateImageFragment
        val result = uri as Uri?
        if (result != null) {
            // The listener runs after the next layout pass.
            fragment.binding.imagePreview.viewTreeObserver
                .addOnGlobalLayoutListener(ImageSizeListener(fragment, result))
            fragment.imageUri = result
            // Runs after imageUri is set so the done state sees the new image.
            fragment.updateDoneState()
        }
    }
}
