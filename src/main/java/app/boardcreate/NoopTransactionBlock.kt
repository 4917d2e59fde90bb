/*
 * Click-transaction customizer that leaves the fragment transaction unchanged.
 */
package app.boardcreate

import androidx.fragment.app.FragmentTransaction

object NoopTransactionBlock : Function1<FragmentTransaction, Unit> {
    override fun invoke(it: FragmentTransaction) {}
}
