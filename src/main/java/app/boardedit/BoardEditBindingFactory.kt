/*
 * Turns an inflated view into its edit-board binding, usable as a viewBinding factory.
 */
package app.boardedit

import android.view.View
import app.binding.FragmentDialogEditBoardBinding

object BoardEditBindingFactory : (View) -> FragmentDialogEditBoardBinding {
    override fun invoke(view: View): FragmentDialogEditBoardBinding {
        return FragmentDialogEditBoardBinding.bind(view)
    }
}
