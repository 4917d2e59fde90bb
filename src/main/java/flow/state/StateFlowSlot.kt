package flow.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import shared.AbstractSharedFlowSlot
import shared.EMPTY_RESUMES

/**
 * One slot per active collector. Its state moves between null, NO_PENDING, KEEP_PENDING and a
 * suspended continuation.
 */
class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    /*
      Each slot is in one of the following states:

       - null -- it is not used right now and can be allocated
       - NO_PENDING -- it is used and does not have a pending update
       - KEEP_PENDING -- it is used and has a pending update
       - <cont> -- a collector is suspended in awaitPending and there is no pending update
     */

    private val _state: AtomicRef<Any?> = atomic(null) // Type: CancellableContinuation | NO_PENDING | KEEP_PENDING | null

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (_state.value != null) return false // not free
        _state.value = NO_PENDING
        return true // allocated
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        _state.value = null
        return EMPTY_RESUMES // nothing more to do
    }

    @Suppress("UNCHECKED_CAST")
    fun makePending() {
        // Retries when a compareAndSet fails because the collector changed the state at the same
        // moment.
        _state.loop { state ->
            when {
                // A free slot has no collector, so there is nothing to notify.
                state == null -> return // slot is free -> do nothing
                state === NO_PENDING -> {
                    if (_state.compareAndSet(state, KEEP_PENDING)) return // mark the update as pending
                }
                state === KEEP_PENDING -> return // already pending -> do nothing
                else -> {
                    // must be a continuation -- try to resume it
                    if (_state.compareAndSet(state, NO_PENDING)) {
                        (state as CancellableContinuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    // Clears the pending flag and tells whether an update was pending
    fun takePending(): Boolean = _state.getAndSet(NO_PENDING)!! === KEEP_PENDING

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine sc@ { cont ->
        // Note: makePending could have already updated the state from under us, check for this case
        if (_state.compareAndSet(NO_PENDING, cont)) return@sc // installed continuation successfully
        // Resumes at once. KEEP_PENDING is left set, which costs at most one extra pass of the
        // collect loop.
        cont.resume(Unit)
    }
}
