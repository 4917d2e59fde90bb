/*
 * Replaces the PDF reader under Robolectric. Opening a document does no native work and reports
 * zero pages, while the renderer around it stays real.
 */
package app.productdetail

import android.graphics.pdf.LoadParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * PdfRenderer's document reader (hidden in SDK 35) for Robolectric, which has no PDFium: the real
 * one detaches the file descriptor for native code, which the JVM's FileDescriptor can't do. The
 * PdfRenderer and the Pdf-Viewer around it stay real; the document opens with no pages to draw.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    /**
     * Accepts the descriptor and load options and keeps neither, so later calls have no state to
     * read.
     */
    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) = Unit

    @Implementation
    fun getNumPages(): Int = 0
}
