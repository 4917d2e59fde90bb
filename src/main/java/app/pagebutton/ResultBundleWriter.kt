/*
 * Fills a result Bundle with the given button element under "button_element" and sets
 * "page_element_type" to "BUTTON".
 */
package app.pagebutton

import android.os.Bundle
import app.models.ButtonElement

class ResultBundleWriter(
    private val buttonElement: ButtonElement
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable(
            "button_element",
            buttonElement
        )
        bundle.putString(
            "page_element_type",
            "BUTTON"
        )
    }
}
