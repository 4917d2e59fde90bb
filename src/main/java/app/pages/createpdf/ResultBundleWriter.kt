/*
 * Writes an edit-result flag and the page element, which may be null, into a result bundle.
 */
package app.pages.createpdf

import android.os.Bundle
import app.models.PageElement

class ResultBundleWriter(private val page: PageElement?) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("extra_edit_result", true)
        bundle.putParcelable("page_element", page)
    }

}
