/*
 * Handles the return from the keyboard settings screen for AllowFullAccessFragment and ignores the
 * result object itself. Only when the activity's isOwnImeEnabled check passes does it log an
 * event, publish true to the keyboard permission status holder and move on to the set-up step. The
 * event is logged only if the parent fragment is an ActivityHost with a tracker.
 */
package app.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessFragment
import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment
import ui.callbacks.ActivityHost
import ui.keyboardsetup.KeyboardPermissionStatusLiveData
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.replaceFragmentDefault

class CallbackDispatcher(private val kind: Int, private val target: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as AllowFullAccessFragment
        if (fragment.requireActivity().isOwnImeEnabled) {
            val hostFragment = fragment.parentFragment
            (hostFragment as? ActivityHost)?.analyticsTracker?.logEvent("fba_active_keyboard")
            KeyboardPermissionStatusLiveData.PermissionStatusHolder.getInstance().value = true
            val activity = fragment.activity
            if (activity is AllowFullAccessActivity) {
                // SetUpKeyboardFragment is swapped into frContainer only when the host is
                // AllowFullAccessActivity.
                activity.replaceFragmentDefault(R.id.frContainer, SetUpKeyboardFragment())
            }
        }
    }
}
