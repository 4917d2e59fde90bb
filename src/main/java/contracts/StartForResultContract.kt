/*
 * Passes the launch intent through unchanged and wraps the result code and data in an
 * ActivityResult. The output is typed Any? so UriCallback listeners accept it, and it is never
 * null.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity for its result (ActivityResultContracts.StartActivityForResult), handing the
 * ActivityResult on untyped to the screens' UriCallback listeners.
 */
class StartForResultContract : ActivityResultContract<Intent, Any?>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent) = contract.createIntent(context, input)

    /**
     * Even a cancelled launch yields an ActivityResult, with resultCode RESULT_CANCELED.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
