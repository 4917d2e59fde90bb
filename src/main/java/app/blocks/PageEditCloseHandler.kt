/*
 * Exit-button action of ExitDialogFragment: clears the page-edit activity's unsaved-changes and
 * editing flags before sending a back press, then dismisses the dialog; other activity types skip
 * those flag steps.
 */
package app.blocks

import android.view.View
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity

internal class PageEditCloseHandler(
    private val fragment: ExitDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val f = fragment
        (f.activity as? PageEditActivity)?.hasUnsavedChanges = false
        (f.activity as? PageEditActivity)?.isEditing = false
        (f.activity as? BaseActivity)?.onBackPressedDispatcher?.onBackPressed()
        f.dismissDialog(false, false)
    }
}
