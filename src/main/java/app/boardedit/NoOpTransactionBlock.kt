/*
 * Transaction block that leaves the transaction unchanged, for plain adds.
 */
package app.boardedit

import androidx.fragment.app.FragmentTransaction

object NoOpTransactionBlock : (FragmentTransaction) -> Unit {
    override fun invoke(dr: FragmentTransaction) {}
}
