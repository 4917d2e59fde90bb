package app.blocks

import app.arch.flow.hide
import app.network.error.ApiException

// Error handler of the page templates request: hides the bottom sheet and shows the message.
internal fun PageFragment.handleRequestFailure(result: ApiException) {
    binding.bottomSheetLayout.hide()
    showErrorMessage(
        message = result.message
    )
}

/** handleRequestFailure as the error handler of the templates request. */
internal fun PageTemplatesRequestCoroutine(fragment: PageFragment, continuation: Any?): suspend (ApiException) -> Unit =
    { fragment.handleRequestFailure(it) }
