/*
 * Runs when an activity launched from the search fragment returns. On RESULT_OK it calls
 * requestSearchPages with an empty string, then finishes the host activity with a result. Any
 * other result code does nothing.
 */
package app.pages.search

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.arch.flow.finishWithResult
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchFragment

/** Reloads the search results when the launched screen returns RESULT_OK. */
class SearchResultListener(
    private val fragment: PageSearchFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                requestSearchPages("")
                activity?.finishWithResult()
            }
        }
    }
}
