/*
 * Builds producer coroutines. createProducer turns a capacity code and an overflow policy into a
 * channel, wraps that channel in a ProducerCoroutine using the scope's context, and starts block
 * in it. awaitClose2 suspends the producer until its channel is closed or the coroutine is
 * cancelled.
 */
package channel

import coroutines.CoroutineScope
import coroutines.Job
import coroutines.newCoroutineContext
import coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * 挂起直到 channel 关闭或者协程被取消, 之后总会调用 [close]
 */
suspend fun ProducerScope<*>.awaitClose2(close: () -> Unit) {
    // prevents misuse
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    // The finally clause makes close run both when the close handler resumes the continuation and
    // when cancellation ends the suspension.
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            this@awaitClose2.invokeOnClose(CloseHandler(cont))
        }
    } finally {
        close()
    }
}
fun <E> createProducer(
    scope : CoroutineScope,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineConfig,
    onCompletion: ((cause: Throwable?) -> Unit)?,
    block: suspend ProducerScope<E>.() -> Unit
): ProducerCoroutine<E> {
    // The codes -1, Int.MAX_VALUE, 0 and -2 are special; any other value is a literal buffer size,
    // so capacity 5 with DROP_LATEST gives ChannelBuffered(5, DROP_LATEST).
    val channel: ChannelBase<E> = when (capacity) {
        // CONFLATED
        -1 ->{
            // A conflated channel always drops the oldest element, so any other requested policy
            // fails with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ChannelBuffered(1, BufferOverflow.DROP_OLDEST, null);
        }
        // UNLIMITED
        Int.MAX_VALUE -> ChannelBase(Int.MAX_VALUE, null);
        // RENDEZVOUS
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND)
            // A rendezvous channel that should drop elements instead of suspending becomes a
            // one-slot buffered channel.
            ChannelBase(0, null)
        else
            ChannelBuffered(1, onBufferOverflow, null)
        // BUFFERED
        -2 ->  if (onBufferOverflow == BufferOverflow.SUSPEND)
            // With a dropping policy, the -2 code also yields one slot rather than
            // CHANNEL_DEFAULT_CAPACITY.
            ChannelBase(CHANNEL_DEFAULT_CAPACITY, null)
        else
            ChannelBuffered(1, onBufferOverflow, null)

        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                ChannelBase(capacity, null)
            else
                ChannelBuffered(capacity, onBufferOverflow, null)
        }
    }
    // The completion handler is registered before start, so it is already in place when block
    // begins running.
    val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), channel)
    // 完成
    if(onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
