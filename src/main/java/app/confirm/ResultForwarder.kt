/*
 * Casts the stored callback to (Boolean) -> Unit and passes it the "action_confirm" flag, but only
 * for "request_action_menu". The flag is false if it is missing, and other keys are ignored.
 */
package app.confirm

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class ResultForwarder(
    val callback: Any
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val onActionClicked = callback as (Boolean) -> Unit
        when (requestKey) {
            "request_action_menu" -> onActionClicked(result.getBoolean("action_confirm"))
        }
    }
}
