/*
 * Routes three unrelated callbacks through one class. Each method casts the shared target to the
 * type it expects, so an instance only works for the callback that matches the object it was built
 * with.
 */
package app.pagedetail

import app.arch.flow.finishWithResult
import app.callbacks.AutoInitCallback
import app.callbacks.ValueCallback
import app.connection.ConnectionHolder
import app.connection.ConnectionSink
import app.intents.ActivityResult
import intents.UriCallback
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.o0_2

class DelegatingCallback(val target: Any) : UriCallback, AutoInitCallback, ValueCallback {
    public override fun onResultOk(activityResult: Any?) {
        val f: PageDetailFragment = this.target as PageDetailFragment
        val it: ActivityResult = activityResult as ActivityResult
        // -1 is Activity.RESULT_OK; any other result code, such as a cancel, leaves the screen as
        // it is.
        if (it.resultCode == -1) {
            val finishWithResult = f.l()
            if (finishWithResult != null) {
                finishWithResult.finishWithResult()
            }
            val activity = f.l()
            if (activity != null) {
                val activity2 = activity.a()
                if (activity2 != null) {
                    activity2.b()
                }
            }
        }
    }

    public override fun handleAutoInit(result: Any?) {
        val messaging: FirebaseMessaging = this.target as FirebaseMessaging
        val subscriber: o0_2 = result as o0_2
        val autoInit: FirebaseMessaging.a_2 = messaging.g
        // Under the autoInit lock, an explicitly stored flag c wins; when c is null the value
        // comes from the outer instance's a.f().
        val enabled: Boolean = synchronized(autoInit) {
            autoInit.a()
            val explicitlyEnabled: Boolean? = autoInit.c
            explicitlyEnabled ?: autoInit.`this$0`.a.f()
        }
        // Topics are only synced while auto-init is on and an operation is pending
        if (enabled && subscriber.h.a() != null) {
            // g is read under the subscriber's own lock, and e(0L) is only called when g is false.
            val syncRunning: Boolean = synchronized(subscriber) { subscriber.g }
            if (!syncRunning) {
                subscriber.e(0L)
            }
        }
    }

    /**
     * Hands the holder's outer callback to the connection listener.
     */
    public override fun invoke(p1: Any?) {
        (p1 as ConnectionSink.Listener).onConnected((this.target as ConnectionHolder.Listener).getOuter().getCallback())
    }
}
