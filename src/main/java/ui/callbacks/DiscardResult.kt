package ui.callbacks

import app.fragment.FragmentTransaction

/**
 * Transaction setup used by [BaseFragment.addFragment]; changes nothing.
 */
object DiscardResult : (FragmentTransaction) -> Unit {
    /**
     * Leaves the transaction exactly as TransactionRecord created it.
     */
    override fun invoke(transaction: FragmentTransaction) {}
}
