package callbacks

import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import intents.IntentResult

// Shared callback; each entry point casts the wrapped target to the type it expects.
// The app half of the R8-merged class: the trial-expired screen's result for BoardDetailFragment's
// permissionLauncher (the foreign halves stand in WrappedCallbackForeign.kt, left out).
class WrappedCallback(@JvmField val target: Any?) :
    IntentResultCallback {

    override fun onResult(obj: Any?) {
        val boardDetailFragment = target as BoardDetailFragment
        val result = obj as IntentResult?
        val companion = BoardDetailFragment.Companion
        val settings = PaywallSettings.Companion2.getInstance()
        // Dismissal happens only when paywall settings exist and are active; a null instance
        // leaves the fragment open.
        if (settings != null && settings.active) {
            boardDetailFragment.onDismissListener.invoke()
        }
    }
}

/** An activity-result callback that hands its result on untyped to [onResult]. */
interface IntentResultCallback : ActivityResultCallback<IntentResult> {
    fun onResult(obj: Any?)

    override fun onActivityResult(result: IntentResult) = onResult(result)
}
