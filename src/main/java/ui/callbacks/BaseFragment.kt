package ui.callbacks

import androidx.fragment.app.Fragment
import com.jalnerex.android.obrerel.R

/**
 * Fragment with a container layout into which other fragments are placed.
 */
abstract class BaseFragment : Fragment(R.layout.fragment_container) {
    companion object {
        /**
         * Puts [fragment] into the container of [cxt] and runs the transaction at once.
         */
        @JvmStatic
        fun addFragment(cxt : BaseFragment, fragment: ActivityHost) {
            val manager = cxt.childFragmentManager
            val transaction = manager.beginTransaction()
            DiscardResult(transaction)
            // replace: what the container holds gives way to the new fragment
            transaction.replace(R.id.frContainer, fragment, fragment.javaClass.name)
            // commitNow makes the fragment present before this method returns.
            transaction.commitNow()
        }
    }
}
