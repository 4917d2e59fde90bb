/*
 * Hands both intent creation and result parsing to a PickVisualMedia instance and only widens the
 * output to Any?, so UriCallback implementers can take it. The result is the picked Uri, or null
 * when the user backs out.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The photo picker (ActivityResultContracts.PickVisualMedia), handing the picked Uri on untyped to
 * the screens' UriCallback listeners.
 */
class PickImageContract : ActivityResultContract<PickVisualMediaRequest, Any?>() {
    /**
     * Each contract has its own delegate, which all launches through this instance use.
     */
    private val contract = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
