package flow.state

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import shared.AbstractSharedFlow
import shared.NULL

class StateFlowImpl<T>(
    initialState: Any
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T> {

    /**
     * Holds the value as Any so null can be stored as the NULL marker; never holds a real null.
     */
    private val _state = atomic(initialState)

    /**
     * Even means no update is running; odd means an updater is notifying slots. A concurrent
     * update adds 2, so the value stays odd.
     */
    private var sequence = 0

    override fun setValue(value: T) {
        // collect uses null for "nothing emitted yet", so null values are stored as NULL.
        updateState(value ?: NULL)
    }

    override suspend fun emit(value: T) {
        setValue(value)
    }

    private fun updateState(newState: Any) {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // Equal values are dropped, so collectors are never woken for a value equal to the
            // current one.
            if (oldState == newState) return
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                // The running updater sees the changed sequence and notifies all slots again,
                // which covers this value.
                return
            }
            curSlots = slots // read current reference to collectors under lock
        }
        // Fire value updates outside of the lock and loop until no concurrent update changed the sequence.
        while (true) {
            // Slots are notified outside the lock, so resumed collectors never run under the
            // flow's monitor.
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                // Example: an updater starts with sequence 1, two concurrent updates raise it to
                // 5. 5 != 1, so it notifies again with 5 and then stores 6.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot() // Allocate the slot, must deallocate with finally
        // The loop is arranged so that it starts delivering current value without waiting first
        var lastState: Any? = null // null until the first value is emitted
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = currentCoroutineContext()[Job]
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (lastState == null || lastState != newState) {
                    // The NULL marker is turned back into null before it reaches the collector.
                    collector.emit((if (newState === NULL) null else newState) as T)
                    lastState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // Runs on cancellation too, so a cancelled collector never keeps its slot.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)
}
