/*
 * Drives the messaging service directly and checks what it posts through the shadowed notification
 * manager. A message's title and body appear on the Default channel, and a tap opens MainActivity.
 * Each later message, including a raw data intent, replaces the earlier notification instead of
 * adding one.
 */
package com.jalnerex.android.obrerel.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.jalnerex.android.obrerel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The messaging service as Firebase starts it; the message comes from the host, as Robolectric delivers it.
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {
    @Test
    fun aMessagePostsANotificationOnTheDefaultChannelThatOpensTheMainScreenAndTheNextReplacesIt() {
        // create() runs the service's onCreate, as the system does before any message arrives.
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        service.onMessageReceived(RemoteMessage.Builder("obrerel@fcm.googleapis.com")
            .addData("title", "New board").addData("body", "Kim shared Greetings").build())
        // single() fails if the message posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Default", posted.channelId)
        assertEquals("New board", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Kim shared Greetings", posted.extras.getString(Notification.EXTRA_TEXT))
        // The content intent's saved intent shows which screen a tap on the notification opens.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        service.onMessageReceived(RemoteMessage.Builder("obrerel@fcm.googleapis.com").addData("title", "Again").build())
        // There is still exactly one notification, now titled Again: the second message replaced
        // the first.
        assertEquals("Again", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))

        // A data message as the host delivers it keeps the notification built from its data.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
            .putExtra("title", "Data only").putExtra("body", "From the data"))
        assertEquals("Data only", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
