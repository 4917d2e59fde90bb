/*
 * Turns the PDF view's status callbacks into four argument-free calls, so a subclass learns only
 * which event fired: progress figures, the loaded file's path and page numbers are dropped.
 * setStatusListener assigns the listener to the view's statusListener, and BaseActivityOf ignores
 * its type argument.
 */
package app.pages.createpdf

import com.rajat.pdfviewer.PdfRendererView

/**
 * PdfRendererView.StatusCallBack under the minified names the PDF editor's listener implements:
 * a() load start, b() progress, c() loaded, d() page changed.
 */
abstract class PdfStatusCallBack : PdfRendererView.StatusCallBack {
    abstract fun a()
    abstract fun b()
    abstract fun c()
    abstract fun d()

    override fun onPdfLoadStart() = a()
    override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) = b()
    override fun onPdfLoadSuccess(absolutePath: String) = c()
    override fun onPageChanged(currentPage: Int, totalPage: Int) = d()
}

/** The PDF view's status listener set in the call form the PDF editor uses. */
fun PdfRendererView.setStatusListener(listener: PdfRendererView.StatusCallBack) {
    statusListener = listener
}

/** The app's BaseActivity as the PDF editor's listener names it, with a type argument. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseActivityOf<T> = com.jalnerex.android.obrerel.ui.base.BaseActivity
