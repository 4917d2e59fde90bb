/*
 * Click listener that opens a confirmation dialog about deleting the account and passes it a
 * DeleteAccountCallback built from the same fragment.
 */
package app.auth.callbacks

import android.view.View
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment

internal class DeleteAccountClick(private val fragment: AccountInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // The dialog is tied to the fragment's child manager and view lifecycle, and gets its
        // title and description as resolved strings and its buttons as resource ids.
        ConfirmDialogFragment.show(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner,
            ConfirmData(
                title = fragment.getString(R.string.title_delete_account),
                description = fragment.getString(R.string.description_delete_account),
                positiveButton = R.string.delete,
                negativeButton = R.string.cancel
            ),
            DeleteAccountCallback(fragment)
        )
    }
}
