/*
 * Finishes the screen with the uploaded URL. When an element is being edited, it returns a copy of
 * that element with its link replaced, along with an edit flag. Otherwise it returns the URL and
 * the type "IMAGE". Either way, it clears the activity's unsaved flag and then dispatches back.
 */
package app.pageimage

import app.arch.flow.setResultOk
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity

class UrlSubmitHandler( private val fragment: CreatePageImageFragment) : (String) -> Unit  {
    override fun invoke(url: String) {
        fragment.apply {
            pageElement?.let {
                val editedPageElement = it.copy(link = url)
                activity?.setResultOk {
                    putBoolean(
                        "extra_edit_result",
                        true
                    )
                    putParcelable(CreatePageImageFragment.EXTRA_PAGE_ELEMENT, editedPageElement)
                }

            } ?: run {
                activity?.setResultOk {
                    putString(CreatePageImageFragment.EXTRA_UPLOAD_IMAGE_URL, url)
                    putString(CreatePageImageFragment.EXTRA_PAGE_ELEMENT_TYPE, "IMAGE")
                }
            }
            (activity as? CreatePageElementActivity)?.hasUnsavedChanges =
                false
            // The unsaved flag is cleared first, so the back press happens while the activity is
            // no longer marked as having unsaved changes.
            activity?.onBackPressedDispatcher?.onBackPressed()

            return
        }
    }
}
