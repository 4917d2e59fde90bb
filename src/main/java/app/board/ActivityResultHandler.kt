/*
 * Reacts to a finished activity for BoardFragment. A result carrying a board id removes that board
 * from the list in place, while a plain success reloads the list from page one. A second callback
 * passes a Bundle through the owner.
 */
package app.board

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(private val owner: Any) : ActivityResultCallback<ActivityResult>, yb.i0_2.a_2, ig.a_2 {
    override fun onActivityResult(result: ActivityResult) {
        val f = owner as BoardFragment

        var handled = false
        // Both the code 1118 and the board_id extra are required; a 1118 result without the extra
        // is not RESULT_OK either, so it changes nothing.
        if (result.resultCode == 1118 && result.data?.hasExtra("board_id") == true) {
            val idExtra = result.data?.getStringExtra("board_id")
            // Every board whose id equals the extra is removed, and the full-list notify and
            // empty-state update then reflect the shorter list.
            f.items.removeIf { board -> board.id == idExtra }
            f.binding6.recyclerView.adapter?.notifyDataSetChanged()
            f.updateEmptyState()
            handled = true
        }

        if (!handled && result.resultCode == Activity.RESULT_OK) {
            f.page = 1
            f.requestBoards()
        }
    }

    override fun a(hint: Bundle?) {
        // Here the same owner is cast to a different type than in onActivityResult.
        val viewModel = owner as gg.a_2
        viewModel.a.a(hint)
    }
}
