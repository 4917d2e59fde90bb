/*
 * Handles the board options popup: show and reorder open the same screen with all boards, and the
 * view items flip between grid and list.
 */
package app.board

import android.view.MenuItem
import android.widget.PopupMenu
import app.arch.flow.launchWithExtrasSlideUp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity

class BoardMenuListener(private val fragment: BoardFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionShow,
            R.id.actionReorder -> fragment.detailLauncher.launchWithExtrasSlideUp(
                fragment.activity,
                ZalraToActivity::class.java,
                BoardsBundleWriter(fragment)
            )
            R.id.actionViewGrid,
            R.id.actionViewList -> {
                val viewModel = fragment.boardViewModel
                // The flag defaults to true when unset, so the first toggle stores false.
                val gridView = !fragment.boardViewModel.localRepository.preferences.getBoolean("KEY_IS_GRID_VIEW", true)
                val editor = viewModel.localRepository.preferences.edit()
                editor.putBoolean("KEY_IS_GRID_VIEW", gridView)
                // commit writes synchronously, so the new flag is stored before setupRecyclerView
                // runs.
                editor.commit()
                fragment.setupRecyclerView()
            }
        }
        // Every item, including unknown ids, is reported as handled.
        return true
    }
}
