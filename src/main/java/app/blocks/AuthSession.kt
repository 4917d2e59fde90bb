/*
 * Writes the tapped page's id under "page_id" into the bundle of extras passed to invoke.
 */
package app.blocks

import android.os.Bundle

/**
 * Extras of a tapped page on the pages tab: its id for the detail screen.
 */
class AuthSession(private val fragment: PageFragment, private val position: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // getOrNull makes an out-of-range position put a null id instead of throwing.
        bundle.putString("page_id", fragment.pages.getOrNull(position)?.id)
    }
}
