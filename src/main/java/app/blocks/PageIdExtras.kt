/*
 * Bundle filler putting the page id, possibly null, and open_from_template true.
 */
package app.blocks

import android.os.Bundle

internal class PageIdExtras(private val pageId: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("page_id", pageId)
        bundle.putBoolean("open_from_template", true)
    }
}
