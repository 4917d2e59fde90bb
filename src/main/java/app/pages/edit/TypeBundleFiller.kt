/*
 * Fills a Bundle with only an element type, for creating a new element.
 */
package app.pages.edit

import android.os.Bundle

internal class TypeBundleFiller(private val type: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("page_element_type", type)
    }
}
