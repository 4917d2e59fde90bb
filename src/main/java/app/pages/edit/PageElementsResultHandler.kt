/*
 * Fragment result listener that appends the returned page elements to the fragment's list and
 * redraws the whole list. It then updates the empty state and commits the elements.
 */
package app.pages.edit

import app.models.PageElement

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Lambda for page elements result.
 */
internal class PageElementsResultHandler(
    private val owner: PageEditFragment
) : FragmentResultListener {

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        owner.run {
            result.run {
                getParcelableArrayList<PageElement>("page_list_elements")?.let {
                    pageElements.addAll(it)
                    binding.elementList.adapter?.notifyDataSetChanged()
                }
                // These two calls also run when the bundle holds no element list.
                updateEmptyState()
                commitPageElements()
            }
        }
    }
}
