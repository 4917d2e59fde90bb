/*
 * Routes an activity result to the fragment that launched it. Request code 0 refreshes the account
 * profile on success. Any other code updates a page editor's element list: a successful result
 * either replaces an element by id or adds new ones built from the returned extras. Either way it
 * then notifies the RecyclerView adapter, scrolls to the touched position and calls
 * onElementsChanged.
 */
package app.account

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ui.callbacks.ActivityHost
import app.models.ButtonElement
import app.models.PageElement
import app.pages.edit.PageEditFragment
import app.arch.flow.ViewUtils

class ActivityResultHandler(private val owner: ActivityHost, private val requestCode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            // The owner is cast according to the request code, so an owner of the other fragment
            // type throws ClassCastException here or at the cast below.
            0 -> {
                val fragment = owner as AccountFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.refreshUserProfile()
                }
            }
            else -> {
                val fragment = owner as PageEditFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // Swaps the empty-state group for the list when the first element arrives.
                    if (fragment.binding.grEmpty.visibility == View.VISIBLE) {
                        ViewUtils.hide(fragment.binding.grEmpty)
                        ViewUtils.show(fragment.binding.recyclerviewPageElement)
                    }
                    val data = result.data
                    val pageElement = data?.getParcelableExtra<PageElement>("page_element")
                    val url = data?.getStringExtra("url")
                    val elementType = data?.getStringExtra("page_element_type")
                    val buttonElement = data?.getParcelableExtra<ButtonElement>("button_element")
                    // This is true only when data is present and the flag is absent or false; a
                    // null intent makes it false, so that result takes the edit branch.
                    val isNewElement = data?.getBooleanExtra("extra_edit_result", false) == false
                    val elements = fragment.elements
                    if (!isNewElement) {
                        // replace the edited element in place
                        val existing = elements.lastOrNull { it.id == pageElement?.id }
                        // The index is that of the last element sharing the returned element's id,
                        // because lastOrNull chose it.
                        val index = elements.indexOf(existing)
                        if (pageElement != null) {
                            elements[index] = pageElement
                        }
                        fragment.binding.recyclerviewPageElement.adapter?.notifyItemChanged(index)
                        fragment.binding.recyclerviewPageElement.scrollToPosition(index)
                    } else {
                        // Every add below uses this old size as its index, so a later add lands
                        // before an earlier one; e.g. with 3 elements, a link and then a button
                        // both go to index 3, leaving the button at 3 and the link at 4.
                        val size = elements.size
                        if (url != null) {
                            elements.add(size, PageElement(type = elementType, link = url))
                        }
                        if (pageElement != null) {
                            elements.add(size, pageElement)
                        }
                        if (buttonElement != null) {
                            elements.add(size, PageElement(type = elementType, button = buttonElement))
                        }
                        fragment.binding.recyclerviewPageElement.adapter?.notifyItemInserted(size)
                        fragment.binding.recyclerviewPageElement.scrollToPosition(size)
                        if (elementType == "IMAGE" || elementType == "VIDEO") {
                            val localPreferences = fragment.viewModel.localPreferences
                            // Only image and video additions made after the trial has expired bump
                            // the stored counter; commit writes it synchronously.
                            if (localPreferences.isTrialExpired()) {
                                val prefs = localPreferences.prefs
                                val editor = prefs.edit()
                                editor.putInt("KEY_NUMBER_CREATE_ELEMENT_PAGE", prefs.getInt("KEY_NUMBER_CREATE_ELEMENT_PAGE", 0) + 1)
                                editor.commit()
                            }
                        }
                    }
                    fragment.onElementsChanged()
                }
            }
        }
    }
}

/** The account tab's result of the account screen (request code 0 of ActivityResultHandler). */
typealias AccountResultCallback = ActivityResultHandler
