/*
 * Pager adapter with one page per EditMode value. The edit page gets an editor for the page id and
 * template flag. The preview page gets a preview for the page slug.
 */
package app.pages.edit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.blocks.EditMode

class PageEditPagerAdapter(
    fragmentManager: FragmentManager,
    private val pageId: String?,
    private val pageSlug: String?,
    private val openFromTemplate: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        // The count follows EditMode, so any mode without a branch in getItem gets an empty
        // Fragment.
        return EditMode.entries.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            EditMode.EDIT.ordinal -> PageEditFragment.newInstance(
                pageId,
                openFromTemplate
            )
            EditMode.PREVIEW.ordinal -> PageEditPreviewFragment.newInstance(pageSlug)
            else -> Fragment()
        }
    }
}
