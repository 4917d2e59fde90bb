/*
 * Runs the page deletion once the user confirms the dialog; a false answer does nothing.
 */
package app.pagedetail

import request.DeletePageRequest
import app.arch.flow.onError
import app.arch.flow.onSuccess
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn

class DeletePageConfirmed(val fragment: PageDetailFragment) : Function1<Boolean, Unit> {
    public override fun invoke(p1: Boolean) {
        if (p1) {
            val fragment: PageDetailFragment = this.fragment
            val viewModel: PageDetailViewModel = fragment.viewModel
            // The request carries just this page's id, or an empty string if the detail never
            // loaded.
            val request = DeletePageRequest(listOf(fragment.pageDetail?.id ?: ""))
            // The delete flow is wrapped first with the success handler and then with the error
            // handler, and it is collected in lifecycleScope so it stops with the fragment.
            onError(
                DeletePageErrorCoroutine(fragment, null),
                onSuccess(DeletePageSuccessCoroutine(fragment, null), viewModel.deletePage(request))
            ).launchIn(fragment.lifecycleScope)
        }
    }
}
