/*
 * Transaction block that applies the slide-in-right animation helper to the transaction.
 */
package app.boardedit

import androidx.fragment.app.FragmentTransaction
import app.arch.flow.applySlideInRight

object SlideInRightTransactionBlock : (FragmentTransaction) -> Unit {
    override fun invoke(fr: FragmentTransaction) {
        fr.applySlideInRight()
    }
}
