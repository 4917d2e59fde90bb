/*
 * Runs one deferred callback chosen by mode: mode 0 hands a result to a session listener, while
 * any other mode casts the target to a completion callback and calls onDone.
 */
package app.tasks

import core.Holder
import core.Pager

internal class CallbackTask(
    private val target: Any,
    private val mode: Int,
    private val argument: Any,
) : Runnable {
    override fun run() {
        if (mode == 0) {
            val session = target as AuthSession.Callback
            val result = argument as ResultWrapper.Result
            session.listener.onResult(result)
            return
        }
        val callback = target as Holder.Callback
        val outer = argument as Pager
        (callback as Holder.CompletionCallback).onDone()
    }
}
