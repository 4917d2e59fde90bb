/*
 * One class serving several callback interfaces, each method reading target as a different type:
 * an exception handed to a caching config, a latch released when a task finishes, and a listener
 * check. What target holds decides which method may be called, and any other use fails with
 * ClassCastException.
 */
package callbacks

import analytics.dispatch.ValueConsumer
import caching.BaseLayoutCachingConfig
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import executors.SharedExecutors
import intents.IntentResult
import intents.UriCallback
import listeners.CallbackListener
import listeners.ListenerList
import tasks.PendingTask
import tasks.TaskContinuation
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

// Shared callback; each entry point casts the wrapped target to the type it expects.
// The foreign halves of the R8-merged WrappedCallback (task and cache code that is not the app's),
// moved out of WrappedCallback.kt; left out, since the classes they implement are not in the tree.
class WrappedCallbackForeign(@JvmField val target: Any?) :
    ValueConsumer<Any?>, UriCallback<Any?>, ListenerList.Event<Any?>, TaskContinuation<Any?, Any?> {

    /**
     * target holds the exception here, and obj must be the config that receives it.
     */
    override fun accept(obj: Any?) {
        // A null target is allowed and reaches the config as a null exception.
        val exception = target as Exception?
        (obj as BaseLayoutCachingConfig).onException(exception)
    }

    /**
     * Called with the finished task, which is not read.
     */
    override fun onTaskDone(task: PendingTask<Any?>?): Any? {
        // The latch is released on the task finishing, whatever its outcome.
        val latch = target as CountDownLatch
        val executorService: ExecutorService = SharedExecutors.executor
        latch.countDown()
        // The continuation always yields null.
        return null
    }

    /**
     * Only casts obj; a non-CallbackListener argument throws ClassCastException.
     */
    override fun invoke(obj: Any?) {
        (obj as CallbackListener).javaClass
    }
}
