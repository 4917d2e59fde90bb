/*
 * Lets callers set the PDF view's status listener through a setter and load a URL tied to the
 * view's lifecycle owner.
 */
package board.pdf

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rajat.pdfviewer.PdfRendererView

/** The setter form of [PdfRendererView.statusListener]. */
fun PdfRendererView.setStatusListener(listener: PdfRendererView.StatusCallBack) {
    statusListener = listener
}

/** Opens the PDF at url in the lifecycle of the screen that holds the view. */
fun PdfRendererView.initWithUrl(url: String) {
    // Before the view is attached under a lifecycle owner, nothing is loaded.
    val owner = findViewTreeLifecycleOwner() ?: return
    initWithUrl(url, lifecycleCoroutineScope = owner.lifecycleScope, lifecycle = owner.lifecycle)
}
