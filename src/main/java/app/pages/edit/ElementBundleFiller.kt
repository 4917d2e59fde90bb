/*
 * Fills a Bundle for the element editor with an existing element's type and the element itself as
 * a Parcelable, so that element can be edited.
 */
package app.pages.edit

import android.os.Bundle
import app.models.PageElement

internal class ElementBundleFiller(private val element: PageElement) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("page_element_type", element.type)
        bundle.putParcelable("page_element", element)
    }
}
