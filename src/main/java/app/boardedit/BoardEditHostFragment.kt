/*
 * Bottom-sheet dialog that stacks the board edit screens in its frContainer. It opens on a
 * BoardEditFragment given the same "board" argument. Child screens push further screens through
 * replaceFragment. Their "edit_board" results go to BoardEditResultListener.
 */
package app.boardedit

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import base.AppFragment
import com.jalnerex.android.obrerel.R
import app.binding.FragmentDialogBaseBoardEditBinding
import app.models.Board

class BoardEditHostFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDialogBaseBoardEditBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val board = arguments?.getParcelable<Board>("board")
        val fragment = BoardEditFragment().apply {
            arguments = Bundle().apply { putParcelable("board", board) }
        }

        replaceFragment(fragment, false, NoOpTransactionBlock)
        // Bound to the view lifecycle, so the listener goes with the view. Only results set on
        // this child manager under that key arrive.
        childFragmentManager.setFragmentResultListener(
            "edit_board",
            viewLifecycleOwner,
            BoardEditResultListener(this)
        )
    }

    fun replaceFragment(
        fragment: AppFragment,
        addToBackStack: Boolean?,
        block: (FragmentTransaction) -> Unit
    ) {
        val transaction = childFragmentManager.beginTransaction()
        // The block runs before add, so any animation it sets applies to this fragment.
        block(transaction)
        // Adds on top rather than replacing, so earlier screens stay underneath.
        transaction.add(R.id.frContainer, fragment, fragment.javaClass.name)
        // Any non-null flag, including false, puts the transaction on the back stack
        if (addToBackStack != null) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }
}
