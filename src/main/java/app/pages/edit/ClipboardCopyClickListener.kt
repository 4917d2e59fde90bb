/*
 * Copies the preview's page text to the system clipboard when a view is clicked, then shows the
 * "copied" group and starts CopyFeedbackCoroutine in the fragment's lifecycle scope.
 */
package app.pages.edit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.arch.flow.show
import kotlinx.coroutines.launch

internal class ClipboardCopyClickListener(private val fragment: PageEditPreviewFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the service is not a ClipboardManager, nothing is copied, but the feedback is still
        // shown and launched.
        val clip = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clip?.setPrimaryClip(ClipData.newPlainText("", fragment.binding.pageContent.text))
        fragment.binding.grCopied.show()
        fragment.lifecycleScope.launch(block = CopyFeedbackCoroutine(fragment))
    }
}
