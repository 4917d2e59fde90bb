/*
 * Click handler that opens the page name dialog, passing it the name currently shown under the
 * page_name key.
 */
package app.pages.edit

import android.os.Bundle
import android.view.View
import app.blocks.PageNameDialogFragment

internal class PageNameDialogOpener(
    private val viewModelRepository: PageEditFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // Show PageName dialog
        val pageName = viewModelRepository.binding.pageNameText.text.toString()
        PageNameDialogFragment().apply {
            // The dialog is shown in the fragment's child fragment manager and tagged with its
            // class name.
            arguments = Bundle().apply { putString("page_name", pageName) }
        }.show(
            viewModelRepository.childFragmentManager,
            PageNameDialogFragment::class.java.name
        )
    }
}
