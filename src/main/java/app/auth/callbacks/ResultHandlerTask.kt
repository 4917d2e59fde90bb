/*
 * A completion listener that ignores the finished task and, on each completion, calls d(null) on
 * the b of its target, cast to the messaging request type.
 */
package app.auth.callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// The Firebase Messaging task-listener half of the R8-merged ResultHandler.
internal class ResultHandlerTask(private val target: Any) : OnCompleteListener<Any?> {

    /**
     * Used as a task listener, target must be the listener's request type, or the cast throws.
     */
    override fun onComplete(task: Task<Any?>) {
        val request = target as com.google.firebase.messaging.t0_2.a_2
        com.google.firebase.messaging.r0_2.d
        request.b.d(null)
    }
}
