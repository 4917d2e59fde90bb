/*
 * Hosts the board picker. Its view is a bare container inflated from the dialog layout, and once
 * that view exists the board selection fragment is added into it.
 */
package app.select.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.arch.flow.addFragmentIfAbsent
import app.binding.EmptyViewBinding
import com.jalnerex.android.obrerel.R

class CreatePageFromBoardDialog : InjectableFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_dialog_create_page_from_board, container, false)

        val binding = EmptyViewBinding.bind(root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picker's class name is passed as its tag, so every call looks for the same tag.
        addFragmentIfAbsent(SelectBoardFragment.newInstance(), SelectBoardFragment::class.java.name)
    }
}
