/*
 * Starts the splash activity from the service in a fresh task; NEW_TASK is needed outside an
 * activity, and CLEAR_TASK drops the task's earlier activities.
 */
package app.keyboard

import android.content.Intent
import android.view.View
import com.jalnerex.android.obrerel.service.KeyboardService

internal class LaunchSplashLambdaA(private val service: KeyboardService) : Function1<View, Unit> {
    override fun invoke(view: View) {
        service.startActivity(Intent().setClassName(service, SPLASH_ACTIVITY).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
