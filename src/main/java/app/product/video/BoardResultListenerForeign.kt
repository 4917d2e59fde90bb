package app.product.video

// The other half of the R8-merged BoardResultListener: a seek-timestamp converter of the Media3
// FLAC extractor's internals (FlacStreamMetadata, Util.constrainValue), not the app's. Moved here
// from BoardResultListener.kt; it stays on the left-out list, since the minified types it uses are
// not in the tree.

class BoardResultListenerForeign(val target: Any) :
    ab.a_2.d_2 {

    // Scales the time by the rate field and clamps it to the valid range
    override fun a(time: Long): Long {
        // Fails with a ClassCastException unless the target is an ab.r.
        val metadata = target as ab.r
        // Converts microseconds to units of e per second; with e = 48000, 1000000 becomes 48000.
        // The result is bounded by 0 and j - 1.
        return wc.p0_2.j(time * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }
}
