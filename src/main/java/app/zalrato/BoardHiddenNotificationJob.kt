/*
 * Shows the activity's notification group for two seconds, then hides it. It suspends, so it must
 * run in a coroutine.
 */
package app.zalrato

import app.arch.flow.ViewUtils
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity
import kotlinx.coroutines.delay

suspend fun BoardHiddenNotificationJob(activity: ZalraToActivity) {
    ViewUtils.show(activity.binding.groupNotification)
    delay(2000L)
    ViewUtils.hide(activity.binding.groupNotification)
}
