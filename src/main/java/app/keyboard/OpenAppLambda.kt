/*
 * Opens the main activity in a new task with open_from_keyboard set to true; unlike the splash
 * launchers, it keeps the task's existing activities.
 */
package app.keyboard

import android.content.Intent
import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

internal class OpenAppLambda(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.startActivity(Intent().setClassName(service, MAIN_ACTIVITY).apply {
            putExtra("open_from_keyboard", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
