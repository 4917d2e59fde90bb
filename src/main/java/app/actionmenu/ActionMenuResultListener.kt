/*
 * Hands the picked ordinal from a fragment result to a handler.
 */
package app.actionmenu

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Result "request_action_menu" {result}: hands the picked ActionMenuItem ordinal to [handler].
 */
class ActionMenuResultListener(private val handler: (Int?) -> Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // An absent "result" gives null rather than the 0 getInt would return, so an empty result
        // is not mistaken for ordinal 0, TEXT.
        handler(if (result.containsKey("result")) result.getInt("result") else null)
    }
}
