package channel

/**
 * 创建 [prev] 之后的 channel segment, 与 [prev] 属于同一个 channel
 */
val SegmentCreator = { id: Long, prev: ChannelSegment<Any?> ->
    ChannelSegment<Any?>(id, prev, prev.channel!!, 0)
}
