package app.pages.search

import android.os.Bundle
import app.models.Page

/** Puts the page id into the launch extras. */
class BundlePageIdPutter(
    private val page: Page
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // The key "page_id" must match the key the detail screen reads.
        bundle.putString("page_id", page.id)
    }
}
