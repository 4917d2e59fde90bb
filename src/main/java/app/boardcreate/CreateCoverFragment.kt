package app.boardcreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import app.board.cover.ChangeCoverFragment
import app.fragment.BaseChildFragment
import com.jalnerex.android.obrerel.R
import app.binding.FragmentDialogCreateCoverBinding

class CreateCoverFragment : HiltBaseCreateBoardFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDialogCreateCoverBinding.inflate(layoutInflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cover screen opens with a null board id and stays off the back stack, since false is
        // not null.
        replaceFragment(ChangeCoverFragment().also { fragment ->
            fragment.arguments = Bundle().apply { putString("board_id", null) }
        }, false, NoopTransactionBlock)
    }

    /** Closes the sheet once a cover is chosen; the board is created from the create screen's Done. */
    fun createBoard() = dismiss()

    /** Adds [fragment] to the container; any non-null [addToBackStack] also puts it on the back stack. */
    fun replaceFragment(
        fragment: BaseChildFragment,
        addToBackStack: Boolean?,
        t: (FragmentTransaction) -> Unit
    ) {
        val transaction = childFragmentManager.beginTransaction()
        // The hook runs before add, so any animations or flags it sets apply to this add.
        t(transaction)
        // The fragment's class name is its tag, so a second add of the same class gives two
        // fragments with one tag.
        transaction.add(R.id.frContainer, fragment, fragment.javaClass.name)
        // Only null skips the back stack; false still pushes it.
        if (addToBackStack != null) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

}

/** The cover sheet (emoji and colour or an image) under the name the create screen opens it by. */
typealias ChangeCoverDialog = CreateCoverFragment
