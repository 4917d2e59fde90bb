package app.arch.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jalnerex.android.obrerel.R

fun Fragment.addFragmentIfAbsent(
    fragment: Fragment,
    tag: String?,
    transaction: (FragmentTransaction) -> Unit = {}
) {
    // Skips the whole transaction when the tag is already present, so repeated calls add nothing.
    val fragmentTag = tag ?: fragment.javaClass.name
    if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
        childFragmentManager.beginTransaction().apply {
            transaction.invoke(this)
            // Registered under the same tag used for lookup; a null tag falls back to the class name.
            add(R.id.frContainer, fragment, fragmentTag)
            // Back stack entry only when a tag is given.
            if (tag != null) addToBackStack(tag)
            commit()
        }
    }
}


inline fun FragmentTransaction.applySlideInRight() {
    // Zero leaves the exit and pop-enter animations unset.
    setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right)
}

inline fun FragmentTransaction.applySlideInUp() {
    setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down)
}

/** The same slide-up, called with the transaction as its argument. */
@JvmName("applySlideInUpTo")
fun applySlideInUp(transaction: FragmentTransaction) = transaction.applySlideInUp()

fun FragmentTransaction.configureTransaction() = applySlideInRight()
