package app.pages.edit

import kotlinx.coroutines.CoroutineScope

/** The block that the copy listener launches: the preview's copied feedback (eventCopyClicked). */
internal fun CopyFeedbackCoroutine(fragment: PageEditPreviewFragment): suspend CoroutineScope.() -> Unit = {
    fragment.eventCopyClicked()
}
