/*
 * Shows the image for a page element and, on Done, uploads a newly picked local image and returns
 * its URL to the hosting activity. It starts from two optional arguments: a local image URI for a
 * new upload, and an existing page element whose link is loaded for display. The Replace button
 * opens the system picker, and UriPickerCallback stores the picked URI in imageUri. Done uploads
 * that file and passes the returned URL to UrlSubmitHandler. The helper classes work by reading
 * and writing this fragment's public binding, imageUri and pageElement, and updateDoneButton must
 * run after every change to imageUri.
 */
package app.pageimage

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.getMimeType
import app.arch.flow.getScreenWidth
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnClick
import app.models.PageElement
import app.player.UriPathUtils
import ui.callbacks.BaseViewModel
import com.jalnerex.android.obrerel.R
import app.binding.FragmentCreatePageImageBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel
import com.bumptech.glide.Glide
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.permission.PremiumFeature
import premium.PremiumFeatureGate
import app.auth.ViewBindings

class CreatePageImageFragment : BaseFragment() {

    val binding by ViewBindings.viewBinding(
        this@CreatePageImageFragment,
        FragmentCreatePageImageBinding::bind
    )

    private val viewModel: CreatePageElementViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer because registration has to happen before
     * the fragment is started.
     */
    private val imagePicker = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        UriPickerCallback(owner = this)
    )

    /**
     * A non-null imageUri is the only condition that enables Done, and pageElement being non-null
     * makes UrlSubmitHandler return an edited element instead of a new one.
     */
    var imageUri: Uri? = null
    var pageElement: PageElement? = null

    companion object {
        const val EXTRA_PAGE_ELEMENT_TYPE = "page_element_type"
        const val EXTRA_PAGE_ELEMENT_URI = "uri"
        const val EXTRA_PAGE_ELEMENT = "page_element"
        const val EXTRA_UPLOAD_IMAGE_URL = "url"
    }


    private val weakFragmentHelper: PremiumFeatureGate = PremiumFeatureGate(WeakReference(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUri = arguments?.getParcelable(EXTRA_PAGE_ELEMENT_URI)

        pageElement = arguments?.getParcelable(
            EXTRA_PAGE_ELEMENT
        )

        // Sizing needs the measured height of viewImageMaxHeight, so it waits for the next layout
        // pass, and the listener then removes itself.
        imageUri?.let { uri ->
            binding.viewImageMaxHeight.viewTreeObserver.addOnGlobalLayoutListener(
                ImageSizeLayoutListener(
                    fragment = this,
                    uri = uri
                )
            )
        }

        pageElement?.let { pageElement ->
            pageElement.imageSize?.let { imageSize ->
                imageSize.width?.let {
                    val originalImageWidth = it.toInt()

                    imageSize.height?.let { originalHeight ->
                        val originalImageHeight = originalHeight.toInt()

                        val spaceDefaultDimen =
                            requireContext().resources.getDimension(R.dimen.space_default)


                        // The image spans the screen minus one default margin on each side, and
                        // its height keeps the original aspect ratio; for example, 1080 px minus 2
                        // × 16 gives 1048, and an 800×600 image gives a height of 600 × 1048 / 800
                        // = 786.
                        val imageWidth = requireContext().getScreenWidth() - (spaceDefaultDimen * 2)
                        binding.imgProduct.layoutParams.width = imageWidth.toInt()

                        val imageHeight =
                            (originalImageHeight * imageWidth) / originalImageWidth
                        binding.imgProduct.layoutParams.height = (imageHeight).toInt()
                    }
                }

            }

            // The stored link is loaded even when no image size was saved, in which case the view
            // keeps its layout size.
            Glide.with(requireContext())
                .load(pageElement.link)
                .into(binding.imgProduct)
        }

        // When only an existing element is being shown and no new image has been picked, Done
        // starts disabled.
        updateDoneButton()

        binding.imgClose.setOnClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        binding.tvDone.setOnClick {
            imageUri?.let {
                // If the URI cannot be resolved to a file path, the click does nothing.
                val filePath = UriPathUtils.getPath(requireContext(), it) ?: return@let
                val file = File(filePath)
                val fileBody =
                    file.asRequestBody(file.getMimeType().toMediaType())
                val multipartBody = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    fileBody
                )

                // Loading and error states are reported through the view model, and a missing URL
                // in the response is passed on as an empty string. The collection runs in
                // lifecycleScope, so it stops when the fragment is destroyed.
                viewModel.repository.upload(multipartBody).handleLoading(viewModel).handleError(viewModel)
                    .onSuccess { UrlSubmitHandler(this)(it.data?.url ?: "") }
                    .onError(UploadDismisser(this))
                    .launchIn(lifecycleScope)
            }
        }

        binding.tvReplace.setOnClick {
            // The picker is launched only from the onAllowed callback, after the required feature
            // has been declared.
            weakFragmentHelper.requireFeatures(PremiumFeature.PremiumFeatureIds.INSTANCE)
            weakFragmentHelper.onAllowed {
                imagePicker.launch("image/*")
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    fun updateDoneButton() {
        // A picked image that has not been uploaded yet counts as an unsaved change for the
        // hosting activity.
        binding.tvDone.isEnabled = imageUri != null
        (activity as? CreatePageElementActivity)?.hasUnsavedChanges = binding.tvDone.isEnabled
    }
}
