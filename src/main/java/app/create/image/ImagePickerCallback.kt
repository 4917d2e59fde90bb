package app.create.image

import android.net.Uri
import android.os.Bundle
import app.fragment.ResultCallback
import intents.UriCallback
import store.ResultSource
import sync.Synchronizer

/**
 * Shared callback whose [target] decides the role: a [CreateImageFragment] for picked images,
 * a dismiss function for request results, or a [ResultSource] to read from.
 */
class ImagePickerCallback(
    val target: Any
) : UriCallback, ResultCallback, Synchronizer.ResultProducer {
    /**
     * Handles the picked image and shows it in the fragment.
     *
     * @param uri selected image URI, or null when nothing was picked.
     */
    override fun onImageUriPicked(uri: Any?) {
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

    /**
     * Reads the value from the captured [ResultSource].
     */
    override fun execute(): Any {
        return (target as ResultSource).compute()
    }

    /**
     * Invokes the captured dismiss function when the rate request reports -1.
     */
    override fun onRequestResult(result: Bundle, requestKey: String) {
        // The cast happens before the key check, so a wrong target throws for any key.
        val onDismiss = target as Function0<*>
        // getInt returns 0 for a missing key, so a bundle without "result" never dismisses.
        if (requestKey == "request_rate" && result.getInt("result") == -1) {
            onDismiss.invoke()
        }
    }
}
