package ui.callbacks

import app.fragment.TransactionRecord
import com.jalnerex.android.obrerel.R

/**
 * Fragment with a container layout into which other fragments are placed.
 */
abstract class BaseFragment : app.fragment.BaseFragment(R.layout.fragment_container) {
    companion object {
        /**
         * Puts [fragment] into the container of [cxt] and runs the transaction at once.
         */
        @JvmStatic
        fun addFragment(cxt : BaseFragment, fragment: ActivityHost2) {
            val manager = cxt.fragmentManager()
            val transaction = TransactionRecord(manager)
            DiscardResult(transaction)
            // operation 2 replaces what the container holds
            transaction.addOperation(R.id.frContainer, fragment, fragment.javaClass.name, 2)
            // The commit only queues the transaction. Running the pending actions right after
            // makes the fragment present before this method returns.
            transaction.commitInternal(false);
            val manager1 = cxt.fragmentManager()
            manager1.executePendingActions(true)
            manager1.forcePostponedTransactions()
        }
    }
}
