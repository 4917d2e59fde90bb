/*
 * Holds two callbacks over one untyped owner, cast to a different type in each. The result
 * callback reorders BoardFragment's items with ItemOrderComparator and refreshes the adapter. The
 * c callback takes a value from the provider, asks it for a channel under "clx" and then "crash",
 * and only when one comes back replays manager.c into a new d_2 and stores it with a c_2 on both
 * listener and manager.
 */
package app.board

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ig.c_2
import ig.d_2
import ig.e_2
import java.util.concurrent.TimeUnit

class BoardsLoadHandler(private val owner: Any) : ActivityResultCallback<ActivityResult>, ch.a_2.a_3<dg.a_2> {
    override fun c(provider: ch.b_2<dg.a_2>) {
        val manager = owner as gg.a_2
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        val analyticsApi = provider.get()
        val taskSource = e_2(analyticsApi)
        val listener = gg.b_2()
        // "crash" is tried only when "clx" returns null; if both are null, nothing is stored.
        var channel = analyticsApi.f("clx", listener)
        if (channel == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            channel = analyticsApi.f("crash", listener)
        }
        if (channel != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val flush = d_2()
            val timeouts = c_2(taskSource, TimeUnit.MILLISECONDS)
            // The loop and all four assignments share one lock on manager, so code also
            // synchronizing on manager sees them together.
            synchronized(manager) {
                for (handler in manager.c) {
                    flush.b(handler)
                }
                listener.b = flush
                listener.a = timeouts
                manager.b = flush
                manager.a = timeouts
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val batch = owner as BoardFragment
        // Sorting is skipped for zero or one item, but the adapter is notified either way.
        if (batch.items.size > 1) {
            batch.items.sortWith(BoardFragment.ItemOrderComparator(batch))
        }
        batch.binding6.recyclerView.adapter?.notifyDataSetChanged()
    }
}
