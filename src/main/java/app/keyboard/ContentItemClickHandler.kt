/*
 * Handles a tap on a keyboard content item. It first decides whether to send the user to the app's
 * paywall instead. Otherwise it counts the send, logs an analytics event and inserts the item
 * according to its type. The gate, the counter and the insertion all read the service's
 * localRepository and productList, so position must be a valid index into productList.
 */
package app.keyboard

import android.content.Intent
import app.config.ConfigStore
import com.jalnerex.android.obrerel.service.KeyboardService
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import paywall.trigger.AnalyticsTracker
import paywall.trigger.forContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ContentItemClickHandler(private val service: Any) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val keyboardService = service as KeyboardService
        
        // A missing config gives a limit of 0, which any non-negative count meets; with no active
        // subscription and an expired trial, every send then opens the paywall.
        val maxFreeSend: Int = ConfigStore.current()?.premiumCondition?.limitSendContent ?: 0
        val isActive = PaywallSettings.current()?.active ?: false
        // Example: limit 5 and count 5, inactive, with the trial expired, opens the paywall; a
        // count of 4 lets the send go through.
        val shouldShowPaywall = keyboardService.localRepository.dailySendCount >= maxFreeSend &&
            !isActive && keyboardService.localRepository.isTrialExpired

        if (shouldShowPaywall) {
            keyboardService.startActivity(Intent().setClassName(keyboardService, MAIN_ACTIVITY).apply {
                putExtra("is_open_paywall", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            return
        }

        val localRepository = keyboardService.localRepository
        // The counter is raised only once the trial has expired, and commit writes it
        // synchronously before the item is sent.
        if (localRepository.isTrialExpired) {
            val editor = localRepository.preferences.edit()
            editor.putInt("KEY_NUMBER_SEND_CONTENT", localRepository.dailySendCount + 1)
            editor.commit()
        }

        AnalyticsTracker.forContext(keyboardService)?.let { tracker ->
            val contentType = keyboardService.productList.getOrNull(position)?.type ?: "TEXT"
            tracker.logEvent("fba_content_send", "content_type_condition", contentType)
        }

        // FOLDER items open their linked board, with a missing folderBoardId passed as an empty
        // string; unknown types do nothing.
        val item = keyboardService.productList[position]
        when (item.type) {
            "IMAGE" -> {
                val link = item.link
                // Image sending runs as a coroutine on the service scope, off the main thread
                // because SendImageTask waits for Glide's download.
                keyboardService.serviceScope.launch(Dispatchers.IO) { SendImageTask(keyboardService, link.orEmpty()).send() }
            }
            "TEXT" -> keyboardService.replaceTextAroundCursor(item.content)
            "VIDEO", "YOUTUBE", "LINK", "PDF", "RECORDING" -> keyboardService.replaceTextAroundCursor(item.link)
            "FOLDER" -> {
                keyboardService.requestProductsByBoardId(item.folderBoardId.orEmpty(), false) { board ->
                    KeyboardService.showBoard(keyboardService, board)
                }
            }
            else -> {}
        }
    }
}
