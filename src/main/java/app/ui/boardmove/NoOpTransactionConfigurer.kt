/*
 * Transaction step that changes nothing; the default block for replaceFragment.
 */
package app.ui.boardmove

import androidx.fragment.app.FragmentTransaction

object NoOpTransactionConfigurer : (FragmentTransaction) -> Unit {
    override fun invoke(it: FragmentTransaction) { }
}
