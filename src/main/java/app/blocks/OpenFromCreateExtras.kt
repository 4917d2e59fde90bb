/*
 * Bundle filler that sets the extra_open_from_create flag to true.
 */
package app.blocks

import android.os.Bundle

internal object OpenFromCreateExtras : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("extra_open_from_create", true)
    }
}
