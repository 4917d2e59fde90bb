package channel

/**
 * channel相关操作的返回值: 值, 失败或者已关闭
 */
class ChannelResult<out T : Any> @PublishedApi internal constructor(
    val value: Any?,
) {
    companion object {
        /**
         * The symbol used to indicate that an operation failed.
         * 定义常量
         */
        @JvmField
        val failed = ChannelResultFailed()
    }
    /**
     * Base of both non-value outcomes, so a check for failure also matches a closed result.
     */
    open class ChannelResultFailed {
        override fun toString(): String = "Failed"
    }

    class ChannelResultClosed(
        /**
         * The cause of the close, or `null` if this channel is closed normally.
         */
        val cause: Throwable?
    ) : ChannelResultFailed() {
        override fun equals(other: Any?): Boolean =
            other is ChannelResultClosed && cause == other.cause

        override fun hashCode(): Int = cause?.hashCode() ?: 0

        override fun toString(): String = "Closed($cause)"
    }

    /**
     * Results compare by their wrapped values, so two closed results with equal causes are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ChannelResult<*> && value == other.value

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String = if(value is ChannelResultClosed) value.toString() else  "Value($value)"

}
