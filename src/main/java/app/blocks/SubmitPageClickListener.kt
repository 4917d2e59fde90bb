/*
 * Click handler that sends the typed page name back to the caller, hides the keyboard and then
 * dismisses the dialog.
 */
package app.blocks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.arch.flow.hideKeyboard

class SubmitPageClickListener(private val fragment: PageNameDialogFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        val result = Bundle().apply {
            // Uses the same page_name key that the dialog reads its argument from.
            putString("page_name", fragment.binding.inputField.text.toString())
        }

        // The result is set before dismissing, so it goes out while the fragment is still
        // attached.
        fragment.setFragmentResult("REQUEST_CREATE_PAGE_DIALOG", result)
        fragment.activity?.also { activity ->
            activity.hideKeyboard(fragment.binding.root, null)
        }
        fragment.dismissDialog()
    }
}
