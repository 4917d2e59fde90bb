/*
 * Applies a templates response to PageFragment: with no items, or no data at all, the bottom sheet
 * is hidden; otherwise the sheet is shown, the fragment's template list is replaced and the
 * template list view is redrawn.
 */
package app.blocks

import app.arch.flow.hide
import app.arch.flow.visible
import app.network.auth.PagesResponse
import app.network.auth.Resource

internal class PageTemplatesLoader(private val fragment: PageFragment) {

    suspend fun load(result: Resource<PagesResponse>) {
        val f = fragment
        val data = result.data

        if (data?.items.isNullOrEmpty()) {
            f.binding.bottomSheetLayout.hide()
        } else {
            f.binding.bottomSheetLayout.visible()
            result.data?.let {
                // Clearing first keeps templates from an earlier response out of the list, and
                // notifyDataSetChanged redraws every row because the whole list changed.
                f.templates.clear()
                f.templates.addAll(it.items.orEmpty())
                f.binding.rvTemplate.adapter?.notifyDataSetChanged()
            }
        }
    }
}

/** The loader as the success handler of the templates request (PageTemplatesLoader(this, null)). */
@Suppress("UNCHECKED_CAST")
internal fun PageTemplatesLoader(fragment: PageFragment, continuation: Any?): suspend (Resource<PagesResponse?>) -> Unit =
    { PageTemplatesLoader(fragment).load(it as Resource<PagesResponse>) }
