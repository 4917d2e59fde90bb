/*
 * Replaces the preview fragment's element list with a newly received list and switches between the
 * list view and the empty state. The copy icon is shown only while there are elements.
 */
package app.pages.edit

import com.jalnerex.android.obrerel.app.arch.flow.hide
import com.jalnerex.android.obrerel.app.arch.flow.show
import app.models.PageElement

internal class ElementListUpdater(private val fragment: PageEditPreviewFragment) : (List<PageElement>) -> Unit {
    override fun invoke(elements: List<PageElement>) {
        // The list is cleared and refilled in place rather than replaced, so the adapter that
        // holds this same instance sees the new contents.
        fragment.pageElements.clear()
        fragment.pageElements.addAll(elements)
        if (fragment.pageElements.isNotEmpty()) {
            fragment.binding.imgCopy.show()
            fragment.binding.grEmpty.hide()
            fragment.binding.recyclerviewPageElement.show()
        } else {
            fragment.binding.imgCopy.hide()
            fragment.binding.grEmpty.show()
            fragment.binding.recyclerviewPageElement.hide()
        }
        // Notification runs in both branches, so the adapter never keeps stale rows, even when the
        // list becomes empty.
        fragment.binding.recyclerviewPageElement.adapter?.notifyDataSetChanged()
    }
}
