package ui.callbacks

import androidx.fragment.app.FragmentTransaction

/**
 * Transaction setup used by [BaseFragment.addFragment]; changes nothing.
 */
object DiscardResult : (FragmentTransaction) -> Unit {
    /**
     * Leaves the transaction exactly as TransactionRecord created it.
     */
    override fun invoke(transaction: FragmentTransaction) {}
}
