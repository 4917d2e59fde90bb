/*
 * Shared bundle initializer that adds no extras and leaves the bundle unchanged.
 */
package app.search

import android.os.Bundle

object ResultOkBundleInit : (Bundle) -> Unit {
    override fun invoke(extras: Bundle) {
        // Intentionally empty
    }
}
