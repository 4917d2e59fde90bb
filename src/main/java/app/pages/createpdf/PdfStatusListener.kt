package app.pages.createpdf

import app.pages.createpdf.BaseActivityOf as BaseActivity
import com.rajat.pdfviewer.PdfRendererView

/**
 * Loading is shown only when the host is a BaseActivity; otherwise every callback has no visible
 * effect.
 */
class PdfStatusListener(private val fragment: CreatePagePdfFragment) : PdfStatusCallBack() {

    override fun a() {
        // Show loading indicator
        (fragment.activity as? BaseActivity<*>)?.showLoading(true)
    }

    override fun b() {
    }

    override fun c() {
        // Hide loading indicator
        (fragment.activity as? BaseActivity<*>)?.showLoading(false)
    }

    override fun d() {
    }

    /**
     * Loading is hidden before the error is shown, so the indicator never remains over the
     * message.
     */
    override fun onError(error: Throwable) {
        // Hide loading indicator and show the error message
        (fragment.activity as? BaseActivity<*>)?.showLoading(false)
        fragment.showError(error.message)
    }

}
