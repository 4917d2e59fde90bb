package app.auth.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.arch.flow.finishWithResult

// Serves both as a task completion listener and as an activity result callback;
// the type of target depends on which of the two it is used as.
internal class ResultHandler(private val target: Any) : ActivityResultCallback<ActivityResult> {

    /**
     * Used as an activity result callback, target must be an OtpFragment; only RESULT_OK closes
     * the activity, and any other result leaves it open.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as OtpFragment
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.requireActivity().finishWithResult()
            fragment.requireActivity().finish()
        }
    }
}
