/*
 * Turns incoming push messages into a local notification that opens MainActivity when tapped. Both
 * entry points pull a title and body out of the message and hand them to showNotification, which
 * builds the notification and posts it on the "Default" channel. handleIntent first cancels
 * notifications whose tag has the "FCM-Notification" prefix, so the notification posted here is
 * the one left showing.
 */
package com.jalnerex.android.obrerel.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebaseMessageService: FirebaseMessagingService() {
    fun showNotification(title: String?, body: String?) {
        val intent = Intent(this, MainActivity::class.java)
        val contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, "Default")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setContentIntent(contentIntent)
            .setColor(resources.getColor(R.color.colorPrimary))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // Channels exist only from Android O; creating a channel that already exists with the same
        // values has no effect, so repeating this for each notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder.
            val channel = NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(channel)
        }
        // The fixed id 0 with no tag means each new notification replaces the previous one instead
        // of stacking.
        notificationManager?.notify(0, builder.build())
    }

    override fun handleIntent(intent: Intent?) {
        // super runs first so the messaging library handles the intent, including any notification
        // it posts itself, before those tagged notifications are cancelled below.
        super.handleIntent(intent)
        (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.let { manager ->
            manager.activeNotifications?.let {
                it.forEach { statusBarNotify ->
                    val tag = statusBarNotify.tag
                    val id = statusBarNotify.id
                    // Only entries tagged with this prefix are cancelled; the untagged id 0
                    // notification from showNotification is left alone.
                    if (tag?.startsWith("FCM-Notification") == true) {
                        manager.cancel(tag, id)
                    }
                }
            }
        }
        // Missing extras give a null title or body. When both are missing, nothing is posted here.
        val title = intent?.extras?.getString("gcm.notification.title")
        val body = intent?.extras?.getString("gcm.notification.body")
        if (title != null || body != null) {
            showNotification(title, body)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var title: String? = null
        var body: String? = null
        val data = remoteMessage.data
        // The data payload wins over the notification payload: with data title "A" and a
        // notification titled "B", title is "A"; without a "title" key it falls back to "B", or
        // stays null with no notification payload.
        if (data["title"]?.also {
                title = it
            } == null) {
            remoteMessage.notification?.let { notification ->
                title = notification.title
            }
        }
        // Body follows the same fallback independently, so the title can come from data while the
        // body comes from the notification.
        if (data["body"]?.also {
                body = it
            } == null) {
            remoteMessage.notification?.let { notification ->
                body = notification.body
            }
        }
        showNotification(title, body)
    }
}
