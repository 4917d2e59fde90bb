/*
 * Handles Done by saving the title and, when a new image was picked, uploading it first. For a new
 * item, nothing happens unless an image URI is set.
 */
package app.create.image

import android.view.View
import app.player.UriPathUtils
import java.io.File

class DoneClickHandler(private val fragment: CreateImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val description = fragment.binding.edtTitle.text.toString()
        if (fragment.product != null) {
            val updateProduct = UpdateProductAction(fragment, description)
            // When editing with no new image, the product is updated straight away with no upload.
            if (fragment.imageUri == null) {
                updateProduct.invoke(null)
            } else {
                val path = UriPathUtils.getPath(fragment.requireContext(), fragment.imageUri!!)
                // If the URI cannot be resolved to a file path, upload receives null and does
                // nothing.
                fragment.upload(if (path != null) File(path) else null, UploadedImageHandler(updateProduct))
            }
        } else {
            val imageUri = fragment.imageUri
            if (imageUri != null) {
                val path = UriPathUtils.getPath(fragment.requireContext(), imageUri)
                fragment.upload(if (path != null) File(path) else null, CreateProductLambda(fragment))
            }
        }
    }
}
