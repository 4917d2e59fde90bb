/*
 * Shows the action menu, built from the view model's actions, in the child fragment manager; each
 * selection is passed as an id to PageActionClickHandler.
 */
package app.pagedetail

import android.view.View
import app.actionmenu.ActionMenuFragment
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class ShowActionMenuHandler(val fragment: PageDetailFragment) : Function1<View, Unit> {
    public override fun invoke(view: View) {
        val fragment: PageDetailFragment = this.fragment
        ActionMenuFragment.Companion.show(fragment.childFragmentManager, fragment.viewLifecycleOwner, fragment.viewModel.actions, PageActionClickHandler(fragment))
    }
}
