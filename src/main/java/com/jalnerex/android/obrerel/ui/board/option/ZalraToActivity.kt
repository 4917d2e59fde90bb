/*
 * Shows the boards passed in the intent as a draggable list with a hide switch per board.
 * setupContent reads the boards, marks each hidden one from the stored set, then hands the drag,
 * toggle, cancel and done events to handler objects that receive this activity.
 */
package com.jalnerex.android.obrerel.ui.board.option

import androidx.activity.viewModels
import app.zalrato.BoardItemSwitchedReference
import app.zalrato.ZalraToAdapter
import app.zalrato.EventItemDraggedAction
import app.zalrato.FinishActivityOnClick
import app.zalrato.SaveBoardOrderOnClick
import app.binding.ActivityZalraToBinding
import app.auth.viewBinding
import app.models.Board
import app.arch.flow.setOnClick

class ZalraToActivity : Hilt_ZalraToActivity() {
    /**
     * ui component
     */
    val binding: ActivityZalraToBinding by viewBinding(ActivityZalraToBinding::inflate)

    /**
     * view-model
     */
    val viewModel: ZalraToViewModel by viewModels()

    /**
     * list boards
     */
    @JvmField var boards: ArrayList<Board> = arrayListOf()

    override fun setupContent() {
        applyWindowStyle()
        // A missing extra yields an empty list, so the screen shows no rows instead of failing.
        boards = intent.getParcelableArrayListExtra<Board>("extra_boards") ?: arrayListOf()
        // restore each board's hidden state from the stored set of hidden board ids
        boards.forEach {
            // The stored set is read again for each board; a null set leaves every board shown.
            val result: Set<String>? = viewModel.localRepository.hiddenBoards
            it.isHide = result?.contains(it.id) == true
        }
        val adapter = ZalraToAdapter(boards)
        adapter.onItemMoved = EventItemDraggedAction(this) as (Int, Int) -> Unit
        adapter.onSwitchToggled = BoardItemSwitchedReference(this)
        binding.rcvBoards.adapter = adapter
        adapter.touchHelper.attachToRecyclerView(binding.rcvBoards)
        binding.tvCancel.setOnClick(FinishActivityOnClick(this))
        binding.tvDone.setOnClick(SaveBoardOrderOnClick(this))
    }


}
