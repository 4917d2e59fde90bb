/*
 * Shows a preview of the page being edited, with a URL label and a list of page elements. The list
 * follows the activity-scoped view model's pages. The label is built from the page_slug argument
 * and the user name stored in prefs. The copy icon shows only when a slug is present.
 */
package app.pages.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.hide
import app.arch.flow.onClick
import app.arch.flow.show
import app.auth.viewBinding
import app.models.PageElement
import app.pagedetail.PageElementAdapter
import com.jalnerex.android.obrerel.R
import app.binding.FragmentPageEditPreviewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel

class PageEditPreviewFragment : BasePageEditFragment() {
  val binding: FragmentPageEditPreviewBinding by viewBinding(FragmentPageEditPreviewBinding::bind)
  private val pageEditViewModel: PageEditViewModel by activityViewModels()
  /**
   * The adapter is given this same list, so updates refill it in place rather than swapping it
   * out.
   */
  @JvmField val pageElements = arrayListOf<PageElement>()

  private fun elementListUpdated(pageElements: List<PageElement>) {
    this.pageElements.clear()
    this.pageElements.addAll(pageElements)
    (binding.recyclerviewPageElement.adapter)?.notifyDataSetChanged()
  }

  override val viewModel: PageEditViewModel get() = pageEditViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.imgCopy.onClick(ClipboardCopyClickListener(this))
    binding.tvUrl.text = arguments?.getString("page_slug")?.let {
      "https://pages.example/${pageEditViewModel.localRepository.prefs.getString("KEY_USER_NAME", "")}/pages/$it"
    } ?: getString(R.string.page_url_default, pageEditViewModel.localRepository.prefs.getString("KEY_USER_NAME", ""))

    // An empty slug still builds a URL ending in /pages/, but the copy icon stays hidden.
    if (!arguments?.getString("page_slug").isNullOrEmpty()) {
      binding.imgCopy.show()
    } else {
      binding.imgCopy.hide()
    }

    val adapter = PageElementAdapter(pageElements)
    adapter.onItemClick = { EventItemClickAdapter(this).invoke(it) }
    binding.recyclerviewPageElement.adapter = adapter

    // Bound to the view lifecycle, so no updates reach a destroyed binding.
    pageEditViewModel.pages.observe(viewLifecycleOwner, ::elementListUpdated)
  }

  fun eventCopyClicked() {
    // Hides the "copied" hint again after two seconds
    viewLifecycleOwner.lifecycleScope.launch {
      delay(2000)
      binding.grCopied.hide()
    }
  }

  companion object {
    /**
     * A null slug is stored as is and leads to the default URL text.
     */
    fun newInstance(pageSlug: String?) = PageEditPreviewFragment().apply {
      arguments = Bundle().apply { putString("page_slug", pageSlug) }
    }
  }
}
