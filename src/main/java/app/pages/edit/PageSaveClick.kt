/*
 * Save-button handler that sends the current page name and elements either as a new page or as an
 * update. Pages without an id, or opened from a template, go through onCreatePageClick. All others
 * go through onUpdatePageClick with the loaded page's id and thumbnail. Each flow gets its own
 * finish and error handlers and starts when it is collected in the fragment's lifecycle scope.
 */
package app.pages.edit

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onError
import app.arch.flow.onFinish
import kotlinx.coroutines.flow.launchIn
import request.CreatePageRequest

/**
 * Lambda for save button.
 */
internal class PageSaveClick(
    private val fragment: PageEditFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val isNewPage = fragment.pageId.isNullOrEmpty()
        val pageElements = fragment.pageElements
        // A page opened from a template is always created as a new page, even when pageId is set.
        if (isNewPage || fragment.openFromTemplate) {
            val createPageRequest = CreatePageRequest(
                pageName = fragment.binding.pageNameText.text.toString(),
                elements = pageElements,
                thumbnailName = ""
            )
            // onError wraps the flow already wrapped by onFinish, so both handlers apply to one
            // flow. Collection stops when lifecycleScope is cancelled.
            onError(
                CreatePageErrorHandler(fragment),
                onFinish(
                    CreatePageFinishHandler(fragment),
                    fragment.viewModel.onCreatePageClick(createPageRequest)
                )
            ).launchIn(fragment.lifecycleScope)
        } else {
            // An existing page keeps its stored thumbnail path. Both the thumbnail and the id are
            // null if page was never loaded.
            val thumbnail = fragment.page?.thumbnailPath
            val createPageRequest = CreatePageRequest(
                pageName = fragment.binding.pageNameText.text.toString(),
                elements = pageElements,
                thumbnailName = thumbnail
            )
            onError(
                PageUpdateErrorHandler(fragment),
                onFinish(
                    UpdatePageFinishHandler(fragment),
                    fragment.viewModel.onUpdatePageClick(
                        fragment.page?.id,
                        createPageRequest
                    )
                )
            ).launchIn(fragment.lifecycleScope)
        }
    }
}
