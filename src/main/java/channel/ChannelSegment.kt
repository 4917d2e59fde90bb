/*
 * Holds one linked-list segment of a channel: a single atomic array keeps SEGMENT_SIZE cells, with
 * each element at an even index and its state at the next odd index. Senders and receivers read,
 * write and compare-and-set cell states through these accessors. When a waiting sender or receiver
 * is cancelled, onCancellation marks its cell as interrupted and clears the element. It then calls
 * cleanPrev, and for a sender it passes the lost element to the channel's onUndeliveredElement
 * handler.
 */
package channel

import coroutines.Waiter
import internals.Segment
import internals.Symbol
import internals.callUndeliveredElement
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

/**
 * segment : 片断
 * 链表中的一个对象, 内部的 AtomicReferenceArray 有 SEGMENT_SIZE * 2 个位置:
 * 元素在 2n, 状态在 2n + 1 (n 是 cell 的索引)
 */
class ChannelSegment<E>(
    id: Long,
    prev: ChannelSegment<E>?,
    val channel : ChannelBase<E>?,

    pointers: Int
) : Segment<ChannelSegment<E>>(id, prev, pointers) {
    /**
     * Each segment holds SEGMENT_SIZE cells, so the array is twice that size; for cell 3 the
     * element sits at 6 and the state at 7.
     */
    override val numberOfSlots: Int get() = SEGMENT_SIZE
    val cells = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    /**
     * 取出元素并清空这个位置
     */
    fun retrieveElement(index: Int): E {
        // The element is read before the slot is cleared so the segment keeps no reference to it
        // afterwards; the cast is unchecked, so a wrong stored type only fails where the caller
        // uses the value.
        @Suppress("UNCHECKED_CAST")
        val element = cells[index * 2] as E
        setElement(index, null)
        return element
    }

    /**
     * 设置元素
     */
    fun setElement(index: Int, value: Any?) {
        // lazySet is an ordered store that other threads may see later than a volatile write,
        // unlike the state accessors, which use volatile get, set and compareAndSet.
        cells.lazySet(index * 2, value);
    }

    // 返回元素 2n + 1  n是数组索引
    fun getState(index: Int): Any? = cells.get(index * 2 + 1)

    // 设置元素 2n + 1  n是数组索引
    fun setState(index: Int, value: Symbol?) { cells[index * 2 + 1] = value }

    /*
     * Updates the cell state from expected to
     * new atomically.
     * 如果当前值等于期望值就更新新的
     */
    fun casState(from: Any?, index: Int, to: Any?): Boolean =
        cells.compareAndSet(index * 2 + 1, from, to)

    /*
     * 请求被取消之后调用: 如果是接收者 ([removed]), 先等待 channel 的 buffer 扩展越过这个 cell,
     * 然后通知这个位置已经清空
     */
    @Suppress("UNCHECKED_CAST")
    fun cleanPrev(index: Int, removed: Boolean) {
        // Only a cancelled receiver waits for buffer expansion; a cancelled sender goes straight
        // to onSlotCleaned.
        if (removed) {
            val channel = this.channel!!
            // Turns the cell into a channel-wide position; with a SEGMENT_SIZE of 32, cell 5 of
            // segment 2 would be 2 * 32 + 5 = 69.
            val globalIndex = id * SEGMENT_SIZE + index
            if (!channel.skipsExpandBufferWait) {
                // Busy-waits until the buffer end counter has moved past this cell's global index.
                while (channel.bufferEndCounter <= globalIndex) {
                }
                val updater = ChannelBase.completedExpandBuffersUpdater
                var iteration = 0
                while (true) {
                    // After EXPAND_BUFFER_WAIT_ITERATIONS failed checks, the loop stops polling
                    // and instead sets the pause flag and waits for the completed count.
                    if (iteration >= EXPAND_BUFFER_WAIT_ITERATIONS) {
                        // 设置暂停标志 (bit 62), 然后等待完成的扩展数追上 bufferEnd
                        var current: Long
                        // The CAS loop sets bit 62 and keeps the low 62 bits, which count
                        // completed expansions, so concurrent updates of the count are not lost.
                        do {
                            current = updater.get(channel)
                        } while (!updater.compareAndSet(channel, current, 0x4000000000000000L + (current and 0x3fffffffffffffffL)))
                        while (true) {
                            val bufferEnd = channel.bufferEndCounter
                            val state = updater.get(channel)
                            val completed = state and 0x3fffffffffffffffL
                            val paused = (state and 0x4000000000000000L) != 0L
                            // bufferEndCounter is read before and after the state, so a match only
                            // counts if the counter did not move in between.
                            if (bufferEnd == completed && bufferEnd == channel.bufferEndCounter) {
                                // 清除暂停标志
                                var last: Long
                                // Clears only the pause bit and keeps the completed count,
                                // retrying until the CAS succeeds.
                                do {
                                    last = updater.get(channel)
                                } while (!updater.compareAndSet(channel, last, last and 0x3fffffffffffffffL))
                                break
                            }
                            // If another thread cleared the flag meanwhile, it is set again on the
                            // same count; a failed CAS just lets the loop read again.
                            if (!paused) {
                                updater.compareAndSet(channel, state, completed + 0x4000000000000000L)
                            }
                        }
                        break
                    }
                    // Fast path: the low 62 bits give the completed count, and the wait ends once
                    // it equals a bufferEnd that stayed stable across both reads.
                    val bufferEnd = channel.bufferEndCounter
                    if (bufferEnd == (updater.get(channel) and 0x3fffffffffffffffL) && bufferEnd == channel.bufferEndCounter) {
                        break
                    }
                    iteration++
                }
            }
        }
        // Runs for senders and receivers alike, once any wait above has finished.
        onSlotCleaned();
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCancellation(index: Int, context: CoroutineContext) {
        // 索引 >= SEGMENT_SIZE 表示取消的是发送者
        val isSender = index >= SEGMENT_SIZE
        val index0 = if (isSender) index - SEGMENT_SIZE else index
        // The element is read before the state changes, so the sender's undelivered callback still
        // gets the value after the slot is cleared.
        val item = cells.get(index0 * 2);
        while (true) {
            when (val state = getState(index0)) {
                // The cell may contain a suspended waiter.
                is Waiter /*Waiter*/, is AuthSession /*WaiterEB*/ -> {
                    // mark it as interrupted and invoke `onSlotCleaned`.
                    if (casState(state, index0, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        // Clean the element slot to avoid memory leaks.
                        setElement(index0, null)
                        cleanPrev(index0, !isSender)
                        if (isSender) {
                            val onUndelivered = channel!!.onUndeliveredElement
                            if (onUndelivered != null) callUndeliveredElement(onUndelivered, item as E, context)
                        }
                        return
                    }
                }
                // 已经标记为中断
                INTERRUPTED_SEND, INTERRUPTED_RCV -> {
                    setElement(index0, null)
                    if (isSender) {
                        val onUndelivered = channel!!.onUndeliveredElement
                        if (onUndelivered != null) callUndeliveredElement(onUndelivered, item as E, context)
                    }
                    return
                }
                // 状态正在变化, 继续自旋
                RESUMING_BY_RCV, RESUMING_BY_EB -> continue
                // The element was delivered or buffered, or the channel closed, so there is
                // nothing to clean here.
                DONE_RCV, IN_BUFFER -> return
                CHANNEL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }
}
