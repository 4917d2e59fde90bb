/*
 * Handles a returned activity result: only on RESULT_OK does it call finishWithResult on the
 * fragment's activity, then requestPageDetail on the fragment. Any other result code is ignored.
 */
package app.pagedetail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.arch.flow.finishWithResult
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment

class ActivityResultHandler(@JvmField val fragment: PageDetailFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If the fragment is detached its activity is null, so finishWithResult is skipped but
            // requestPageDetail still runs.
            fragment.activity?.finishWithResult()
            fragment.requestPageDetail()
        }
    }
}
