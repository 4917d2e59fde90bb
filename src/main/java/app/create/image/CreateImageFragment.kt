/*
 * Screen that either creates a new item from a picked image or edits an existing product's title
 * and image. newInstance packs an image URI and/or a product into the arguments, and onViewCreated
 * reads them back to size and load the preview. onViewCreated also wires the close, done and
 * replace handlers and a title watcher, all of which reach back into this fragment's public
 * fields. updateDoneState works out whether Done is enabled from imageUri, product and the title
 * text, so it must be rerun whenever any of those change. upload sends a local file as a multipart
 * request through the view model and hands the response data to a caller-supplied callback.
 */
package app.create.image

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.getMimeType
import app.arch.flow.getScreenWidth
import app.arch.flow.onClick
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.network.auth.UploadResponse
import com.jalnerex.android.obrerel.R
import app.binding.FragmentCreateImageBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.models.Product
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import premium.PremiumFeatureGate
import ui.callbacks.BaseViewModel
import app.auth.viewBinding
import contracts.PickMediaContract
import java.io.File
import java.lang.ref.WeakReference

class CreateImageFragment : CreateImageFragmentBase() {

    val binding by viewBinding(FragmentCreateImageBinding::bind)

    override val viewModel: CreateViewModel by viewModels()

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    @JvmField val imagePickerLauncher = registerForActivityResult(PickMediaContract(),
        ImagePickerCallback(this)
    )
    val permissionRequester = PremiumFeatureGate(WeakReference(this))

    /**
     * Set from the "uri" argument; it is non-null only when a new image is waiting to be uploaded.
     */
    var imageUri: Uri? = null
    @JvmField var product: Product? = null

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits 200 ms before attaching keyboard dismissal to the root view.
        lifecycleScope.launch { delay(200); activity?.attachKeyboardDismissDefault(binding.root) }

        imageUri = arguments?.getParcelable("uri")
        imageUri?.let {
            // Sizing waits for the first layout pass, because ImageSizeListener reads the laid-out
            // height of viewImageMaxHeight.
            binding.viewImageMaxHeight.viewTreeObserver.addOnGlobalLayoutListener(ImageSizeListener(this, it))
        }

        product = arguments?.getParcelable("product")
        product?.let {
            binding.edtTitle.setText(it.title)
            // Reserves the image view's height from the product's stored aspect ratio. For
            // example, a 1000x500 image on a 1080 px screen with 16 px padding gives a width of
            // 1048 and a height of 500*1048/1000 = 524.
            if (it.imageSize?.width != null && it.imageSize?.height != null) {
                val w = it.imageSize?.width!!.toInt()
                val h = it.imageSize?.height!!.toInt()
                val padding = resources.getDimension(R.dimen.space_default)
                val measuredWidth = requireContext().getScreenWidth() - padding * 2
                binding.imgProduct.layoutParams.width = measuredWidth.toInt()
                binding.imgProduct.layoutParams.height = (h * measuredWidth / w).toInt()
            }
            Glide.with(requireContext()).load(it.link).into(binding.imgProduct)
        }

        updateDoneState()
        binding.imgClose.onClick(BackClickHandler(this))
        binding.tvDone.onClick(DoneClickHandler(this))
        binding.tvReplace.onClick(ReplaceClickHandler(this))

        binding.edtTitle.addTextChangedListener(InputTextWatcher(this))
    }

    /**
     * Creating requires a picked image. Editing is enabled by a new image or by a title that
     * differs from the product's title. The same result is mirrored into BoardActivity's
     * unsaved-changes flag.
     */
    fun updateDoneState() {
        if (product == null) {
            binding.tvDone.isEnabled = imageUri != null
            (activity as? BoardActivity)?.hasUnsavedChanges = imageUri != null
        } else {
            binding.tvDone.isEnabled = if (imageUri != null) true else binding.edtTitle.text.toString() != product?.title
            (activity as? BoardActivity)?.hasUnsavedChanges = if (imageUri != null) true else binding.edtTitle.text.toString() != product?.title
        }
    }

    /**
     * A null file is a no-op, and no loading indicator is shown in that case. Otherwise the
     * loading indicator is shown before the request and hidden here only on error.
     */
    fun upload(file: File?, function: (UploadResponse?) -> Any?) {
        if (file != null) {
            val body = file.asRequestBody(file.getMimeType().toMediaType())
            // The file is sent as the multipart field "file", with its content type taken from the
            // file's MIME type.
            val form = MultipartBody.Part.createFormData("file", file.name, body)
            (activity as? BaseActivity)?.showLoading(true)
            val uploadFlow = viewModel.uploadFile(form)
            val successFlow = onSuccess({ response -> function(response?.data) }, uploadFlow)
            onError({ (activity as? BaseActivity)?.showLoading(false) }, successFlow).launchIn(lifecycleScope)
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(uri: Uri?, boardId: String?, product: Product?) = CreateImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("uri", uri)
                putString("board_id", boardId)
                putParcelable("product", product)
            }
        }
    }
}
