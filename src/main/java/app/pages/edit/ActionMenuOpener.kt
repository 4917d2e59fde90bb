/*
 * Opens the action menu when a view is tapped, listing the view model's page-create items and
 * passing each chosen action to ActionMenuActionClick.
 */
package app.pages.edit

import android.view.View
import app.actionmenu.showActionMenu

internal class ActionMenuOpener(
    private val fragment: PageEditFragment
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The menu uses the child fragment manager and view lifecycle owner, so it belongs to this
        // fragment's view.
        showActionMenu(
            supportFragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment.viewLifecycleOwner,
            items = fragment.viewModel.pageCreateItems,
            onActionClicked = ActionMenuActionClick(
                fragment
            ),
            title = ""
        )
    }
}
