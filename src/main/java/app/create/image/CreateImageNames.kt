/*
 * Gives the done handler its own names for the save and upload types, and exposes the frame that
 * the size listener measures.
 */
package app.create.image

import app.binding.FragmentCreateImageBinding

/** DoneClickHandler's names for the edit's save and the upload's hand-over to it. */
typealias UpdateProductAction = SaveProductLambda
/**
 * Refers to ProductCallbackAdapter, which receives the uploaded image.
 */
typealias UploadedImageHandler = ProductCallbackAdapter

/** The picked image's frame, which the size listener measures. */
val FragmentCreateImageBinding.imagePreview get() = viewImageMaxHeight
