/*
 * Fills two roles, chosen by which interface is called. As a producer it returns the target
 * ResultSource's computed value. As a result callback it calls the target function when the rate
 * request reports -1.
 */
package app.create.image

import android.os.Bundle
import app.fragment.ResultCallback
import store.ResultSource
import sync.Synchronizer

// The other halves of the R8-merged ImagePickerCallback: a rate-request result listener and a
// synchronizer's result producer, whose interfaces are not in the tree. Moved here from
// ImagePickerCallback.kt; it stays on the left-out list.

class ImagePickerCallbackForeign(
    val target: Any
) : ResultCallback, Synchronizer.ResultProducer {
    /**
     * Reads the value from the captured [ResultSource].
     */
    override fun execute(): Any {
        // Used this way, the target must be a ResultSource, or the cast throws. One instance
        // therefore serves only one of the two roles.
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
            // Any other result code, or any other request key, leaves the dialog as it is.
            onDismiss.invoke()
        }
    }
}
