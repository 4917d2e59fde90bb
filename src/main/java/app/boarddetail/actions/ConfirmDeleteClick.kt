/*
 * Asks the user to confirm deleting products before anything is removed. The dialog is hosted by
 * the board fragment's child fragment manager and tied to its view lifecycle. The user's choice
 * goes to a ConfirmDeleteProductsHandler built on the same fragment.
 */
package app.boarddetail.actions

import android.view.View
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import functions.ArityFunction

class ConfirmDeleteClick(val fragment: BoardDetailFragment) : ArityFunction(1), Function1<View, Unit> {
    override fun invoke(v: View) {
        ConfirmDialogFragment.show(
            supportFragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment.viewLifecycleOwner,
            confirmData = ConfirmData(
                title = fragment.getString(R.string.confirm_delete_title),
                description = fragment.getString(R.string.confirm_delete_description),
                titleActionAllow = R.string.delete,
                titleActionCancel = R.string.cancel,
            ),
            onActionClicked = ConfirmDeleteProductsHandler(fragment),
        )
    }
}
