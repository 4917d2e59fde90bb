/*
 * Saves the board being edited, rendering and uploading a cover image first when no cover path is
 * set yet. With an existing coverPath it goes straight to updateBoard. Otherwise it draws the tint
 * colour and a capture of the cover view into one bitmap, writes it to the cache and resolves a
 * file path. It then sends that file as a multipart upload through the view model, with a callback
 * on the result that leads to updateBoard.
 */
package app.boardedit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.arch.flow.captureView
import app.arch.flow.getMimeType
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.saveBitmapToCache
import app.player.UriPathUtils
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CoverUploadClickHandler constructor(private val fragment: BoardEditFragment): Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        val coverPath = fragment.coverPath
        if(coverPath!=null)
            fragment.updateBoard(coverPath)
        else {
            // The bitmap takes the cover view's current width and height, so the view must already
            // be laid out; a zero size makes createBitmap throw.
            val bitmap: Bitmap = Bitmap.createBitmap(
                fragment.binding.viewCover.width,
                fragment.binding.viewCover.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas: Canvas = Canvas(bitmap)
            // The tint is painted first so it becomes the background. Without a tint, the new
            // ARGB_8888 bitmap stays transparent wherever the captured view is transparent.
            fragment.tintColor?.let {
                canvas.drawColor(it)
            }

            val bitmapcover = fragment.binding.viewCover.captureView()

            // The capture is drawn at the origin on top of the tint, so it covers the whole bitmap
            // when the sizes match.
            canvas.drawBitmap(bitmapcover, 0f, 0f, null)
            val uri = fragment.requireContext().saveBitmapToCache(bitmap)
            // If caching fails or the path cannot be resolved, the click does nothing further and
            // no loading indicator is shown.
            if (uri != null) {
                val realPath = UriPathUtils.getPath(fragment.requireContext(), uri)
                if (realPath != null) {
                    val file = File(realPath)
                    val call: Result<FileDto.Response>.() -> Unit = {

                        this.onSuccess {
                            this.onError {

                                fragment.updateBoard(
                                    it.path
                                )

                            }
                        }
                    }
                    val requestFile =
                        file.asRequestBody(file.getMimeType().toMediaType())
                    // The file goes under the form field name "file", with its own name and
                    // detected MIME type.
                    val body =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    (fragment.activity as? BaseActivity)?.showLoading(true)
                    with(fragment) {
                        viewModel.uploadFile(
                            body
                        ).subscribe(call)
                    }
                }
            }
        }
    }
}
