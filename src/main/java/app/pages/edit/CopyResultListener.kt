/*
 * Takes a fragment result holding an edited PageElement and writes it over the edit fragment's
 * entry with the same id. It then refreshes that row in the list and commits the list.
 */
package app.pages.edit

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.models.PageElement

class CopyResultListener(private val fragment: PageEditFragment) : FragmentResultListener {
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    val pageElement = result.getParcelable<PageElement>("page_element")
    // findLast picks the last entry whose id matches, so the last of any duplicate ids is the one
    // replaced.
    val lastIndex = fragment.pageElements.indexOf(fragment.pageElements.findLast {
      it.id == pageElement?.id
    })
    if (pageElement != null && lastIndex >= 0) {
      fragment.pageElements[lastIndex] = pageElement
    }
    fragment.binding.list.adapter?.notifyItemChanged(lastIndex)
    fragment.commitPageElements()
  }
}
