/*
 * Runnable whose kind picks one of two jobs: 0 reads a CountHolder's count under its lock and
 * passes it to a CountListener, and any other value sends payload as an event name and target as a
 * Bundle to a dispatcher.
 */
package analytics.dispatch

import android.os.Bundle

class DispatchTask : Runnable {
    private val payload: Any
    private val target: Any
    private val kind: Int

    override fun run() {
        when(kind) {
            0 -> {
                val counter_ = payload as CountHolder
                (target as CountHolder.CountListener).onResult(synchronized(counter_.lock) { counter_.count })
            }
            else -> {
                val eventName = payload as String
                val parameters = target as Bundle
                // Skipped while the guard reports the class as disabled; failures are reported to the guard
                if(x9.a_2.b(g9.a_2::class.java)) return
                try {
                    val dispatcher = d9.s_2(c9.z_2.a(), null)
                    dispatcher.d(parameters, eventName)
                }catch (th: Throwable) {
                    x9.a_2.a(g9.a_2::class.java, th)
                }

            }
        }

    }

    /**
     * The arguments come in the order payload, kind, target, and the casts in run throw
     * ClassCastException when payload and target don't match the job that kind selects.
     */
    constructor(payload: Any, kind: Int, target: Any) {
        this.payload = payload
        this.kind = kind
        this.target = target
    }
}
