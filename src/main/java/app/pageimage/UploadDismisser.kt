/*
 * Passes the upload error's message, possibly null, to the fragment's showError and returns Unit
 * at once without suspending.
 */
package app.pageimage

import app.network.error.ApiException
import kotlin.coroutines.Continuation

/** A failed upload of the picked image: the editor stays open and shows the error. */
class UploadDismisser(private val fragment: CreatePageImageFragment) : Function2<ApiException, Continuation<Unit>, Any?> {
    override fun invoke(error: ApiException, continuation: Continuation<Unit>): Any? {
        fragment.showError(error.message)
        return Unit
    }
}
