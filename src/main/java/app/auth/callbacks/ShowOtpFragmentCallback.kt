/*
 * Transaction hook that gives the OTP fragment swap its slide-in-from-right animation.
 */
package app.auth.callbacks

import androidx.fragment.app.FragmentTransaction
import app.arch.flow.applySlideInRight

object ShowOtpFragmentCallback : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.applySlideInRight()
    }
}
