/*
 * Handles the result of a screen launched from SearchFragment by closing the SearchActivity with a
 * result. A board pick returns its board_id, and a plain success returns the extras set by
 * setResultWithExtras.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment
import results.SearchResultCodes
import app.arch.flow.setResultWithExtras

class SearchResultListener(private val owner: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as SearchFragment
        // Code 1118 with a board_id extra returns 1118 to the caller with that id. With no data or
        // no extra, control falls through to the -1 check below, which cannot match, so nothing
        // happens.
        if (result.resultCode == 1118) {
            val data = result.data
            if (data != null && data.hasExtra("board_id")) {
                val boardId = data.getStringExtra("board_id")
                val activity = fragment.activity as? SearchActivity
                if (activity != null) {
                    val intent = Intent()
                    val extras = Bundle()
                    extras.putString("board_id", boardId)
                    intent.putExtras(extras)
                    activity.setResult(1118, intent)
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return
            }
        }
        // -1 is Activity.RESULT_OK; any code other than this and 1118 is ignored.
        if (result.resultCode == -1) {
            val activity = fragment.activity as? SearchActivity
            if (activity != null) {
                activity.setResultWithExtras(SearchResultCodes)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
