/*
 * Hosts the move flow inside a dialog. newInstance packs the selected products, an optional board
 * and is_copy=false into the arguments. onViewCreated copies these into public fields and, only on
 * first creation, adds the board list child fragment into frContainer. Later child screens go
 * through replaceFragment, which adds each fragment on top of the container's existing ones, tags
 * it with its class name and, when asked, puts it on the back stack under that name.
 */
package app.ui.boardmove

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import app.binding.FragmentDialogBaseMoveItemBinding
import app.models.Board
import app.models.Product
import com.jalnerex.android.obrerel.R
import moveitem.board.ui.MoveItemToBoardFragment
import ui.callbacks.ActivityHost

class MoveDialogFragment : DialogFragment() {
    /**
     * These three fields are set from the arguments in onViewCreated, so child fragments should
     * read them only after that has run.
     */
    var selectedBoard: Board? = null

    var isCopy: Boolean = false
    var selectedProducts: List<Product> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogBaseMoveItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the dialog works as a copy dialog
        isCopy = arguments?.getBoolean("is_copy") ?: true
        selectedProducts = arguments?.getParcelableArrayList<Product>("selected_products") as List<Product>
        selectedBoard = arguments?.getParcelable("board")
        // The child list fragment is attached on first view creation (a restored one is kept), so
        // its setup relies on the fields read just above.
        if (savedInstanceState == null)
            replaceFragment(MoveItemToBoardFragment())
    }

    fun replaceFragment(fragment: ActivityHost, addToBackStack: Boolean = false, block: FragmentTransaction.() -> Unit = NoOpTransactionConfigurer) {
        // block runs before add, so transaction options it sets, such as custom animations, apply
        // to this add. commit schedules the transaction rather than running it at once.
        childFragmentManager.commit {
            block()
            // Because this adds rather than replaces, earlier children stay in the container
            // beneath the new one. The class name is both the tag and the back-stack entry name.
            add(R.id.frContainer, fragment, fragment.javaClass.name)
            if (addToBackStack)
                addToBackStack(fragment.javaClass.name)
        }
    }

    /** The form the board page calls, with its transaction step named animAction. */
    @JvmName("replaceFragmentAnimated")
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, animAction: FragmentTransaction.() -> Unit) {
        childFragmentManager.commit {
            // Works like the other overload but takes any Fragment, and the transaction step is
            // required.
            animAction()
            add(R.id.frContainer, fragment, fragment.javaClass.name)
            if (addToBackStack)
                addToBackStack(fragment.javaClass.name)
        }
    }

    companion object Factory {

        fun newInstance(selectedProducts: ArrayList<Product>, board: Board?): MoveDialogFragment {
            val fragment = MoveDialogFragment()
            val bundle = Bundle().apply {
                // This factory always sets is_copy to false, so the copy default in onViewCreated
                // applies only when no arguments were given.
                putBoolean("is_copy", false)
                putParcelableArrayList("selected_products", selectedProducts)
                // A null board is stored, and selectedBoard then reads back as null.
                putParcelable("board", board)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
