/*
 * Finish-button handler that records whether the page has unsaved changes and then dispatches a
 * back press to the activity.
 */
package app.pages.edit

import android.view.View
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

/**
 * Lambda for finish button.
 */
internal class PageEditFinishClick(
    private val viewModelRepository: PageEditFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val activity = viewModelRepository.activity
        if (activity is PageEditActivity) {
            // An enabled save button counts as unsaved changes. The flag is set before the back
            // press below is dispatched.
            activity.hasUnsavedChanges = viewModelRepository.binding.saveButton.isEnabled
        }
        (viewModelRepository.activity as? BaseActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
