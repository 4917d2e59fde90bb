/*
 * Click listener that opens a log-out confirmation dialog on the account info screen and passes it
 * a ClearTokensCallback for the same fragment.
 */
package app.auth.callbacks

import android.view.View
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment

internal class LogOutClick(private val fragment: AccountInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // The dialog is scoped to the fragment's child manager and view lifecycle, and its buttons
        // are passed as resource ids.
        ConfirmDialogFragment.show(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner,
            ConfirmData(
                title = fragment.getString(R.string.title_log_out),
                description = fragment.getString(R.string.description_log_out),
                positiveButton = R.string.title_action_log_out,
                negativeButton = R.string.cancel
            ), ClearTokensCallback(fragment)
        )
    }
}
