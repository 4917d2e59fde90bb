/*
 * Records a voice clip, uploads it and saves it to a board, either as a new RECORDING item or as
 * an edit of a passed-in product. The arguments set by newInstance supply the board id and an
 * optional product, and a product prefills the title and the playback view. A record tap goes
 * through a premium gate and then toggles a MediaRecorder that writes to a cache file, whose path
 * outputPath keeps for the Done step. Done uploads the file as multipart and passes the returned
 * url to createVoice or updateProduct, and both collect the view model's flows in the fragment's
 * lifecycle scope.
 */
package app.create.voice

import android.annotation.SuppressLint
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.DurationFormat
import app.arch.flow.gone
import app.arch.flow.mimeType
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnClick
import app.arch.flow.visible
import app.auth.viewBinding
import app.permission.PremiumFeature
import premium.PremiumFeatureGate
import app.models.Product
import com.jalnerex.android.obrerel.R
import app.binding.FragmentCreateVoiceBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.lang.ref.WeakReference
import ui.callbacks.BaseViewModel
import androidx.fragment.app.setFragmentResult
import request.UpdateProductRequest
import app.network.auth.Resource
import android.os.Parcelable

class CreateVoiceFragment :
	CreateVoiceFragmentBase() {
	private val binding by viewBinding(FragmentCreateVoiceBinding::bind)

	/**
	 * Elapsed recording time in ms, advanced by tickRecordingTimer in 100 ms steps and reset to 0
	 * on each start.
	 */
	private var recordingMillis = 0L

	/**
	 * Stays empty until a recording starts; an edit made while it is empty keeps the product's
	 * existing link.
	 */
	var outputPath = ""
	private var recorder: MediaRecorder? = null
	/**
	 * Flipped at the start of toggleRecording; while it is true, Done stays disabled, and once it
	 * is false the timer loop ends.
	 */
	private var isRecording = false
	var product: Product? = null
	override val viewModel by viewModels<CreateViewModel>()
	/**
	 * Checks the Recording premium feature before each tap toggles recording.
	 */
	private val tapHelper = PremiumFeatureGate(WeakReference(this))

	override val baseViewModel: BaseViewModel
		get() = viewModel

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with (binding) {
			imgClose.setOnClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
			tvDone.setOnClick {
				val title = binding.edtTitle.text.toString()
				if (product != null) {
					val onUploaded: (String?) -> Unit = { url ->
						viewModel.updateProduct(product!!, title, url)
					}
					// Without a new recording the product is updated with the title only
					if (outputPath.isEmpty()) {
						onUploaded(null)
					} else {
						uploadFile(File(outputPath)) { url -> onUploaded(url) }
					}
				} else {
					uploadFile(File(outputPath)) { url ->
						viewModel.createVoice(binding.edtTitle.text.toString(), url)
					}
				}
			}
			imgTap.setOnClick {
				tapHelper.setFeature(PremiumFeature.Recording)
				tapHelper.invoke { toggleRecording() }
			}
			voicePlaybackView.setOnDeleteCallback { groupRecording.gone() }
			edtTitle.doAfterTextChanged {
				// Done needs both a non-empty title and no recording in progress.
				binding.tvDone.isEnabled = !it.isNullOrEmpty() && !isRecording
			}
			// Present only when editing; in tvDone it decides whether updateProduct or createVoice
			// runs.
			val parcelable = arguments?.getParcelable<Product>("product")
			product = parcelable
			if (parcelable != null) {
				binding.edtTitle.setText(parcelable.title)
				lifecycleScope.launch {
					binding.voicePlaybackView.setMediaSrc(parcelable.url)
				}
			}
		}
	}

	/** The binding, for the update's result handler. */
	@JvmName("requireBinding")
	fun getBinding() = binding

	/**
	 * A new voice: the uploaded recording's url saved as a RECORDING item of the board, which then
	 * gets it under "product_change" as the screen closes.
	 */
	private fun CreateViewModel.createVoice(title: String, url: String?) {
		// Without a board id nothing is created, and the uploaded url is dropped.
		val boardId = arguments?.getString("board_id") ?: return
		createContent(boardId, UpdateProductRequest("RECORDING", title = title, link = url))
			.onSuccess { resource ->
				analyticsTracker?.logContentCreate("RECORDING")
				incrementCreateCount()
				(activity as? BoardActivity)?.hasUnsavedChanges = false
				// The Resource's data is passed on as the new product, and the cast to Parcelable?
				// lets null data through.
				setFragmentResult("product_change", Bundle().apply { putParcelable("new_product", (resource as Resource<*>).data as Parcelable?) })
				activity?.onBackPressedDispatcher?.onBackPressed()
			}.onError { showError(it.message) }
			.launchIn(lifecycleScope)
	}

	/** An edit: the title, and the new recording's url if one was made, sent with PUT. */
	private fun CreateViewModel.updateProduct(product: Product, title: String, url: String?) {
		// Keeps the product's current link when the upload gave no new url.
		val request = UpdateProductRequest(product.type, title = title, link = url ?: product.link)
		// A missing board id or product id is sent as an empty string.
		createContentWithPurchase(arguments?.getString("board_id") ?: "", product.id ?: "", request)
			.onSuccess { ProductUpdateHandler(this@CreateVoiceFragment).handle(it) }
			.onError { showError(it.message) }
			.launchIn(lifecycleScope)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		recorder?.release()
		FragmentCreateVoiceBinding.bind(requireView()).voicePlaybackView.release()
	}

	fun uploadFile(file: File, callback: (String?) -> Unit) {
		// The media type comes from the file's mimeType, and the part is sent under the form field
		// "file".
		val requestFile = file.asRequestBody(file.mimeType.toMediaType())
		var bodyPart: MultipartBody.Part
		bodyPart = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
		(activity as? BaseActivity)?.showLoading(true)
		// The loading indicator is shown before the upload; hiding it is left to the
		// onError step.
		viewModel.uploadFile(bodyPart).onSuccess {
			// The url is null when the response has no data; createVoice then saves a null link,
			// and updateProduct falls back to the old link.
			callback.invoke(it?.data?.url)
		}.onError {
			(activity as? BaseActivity)?.showLoading(false)
		}.launchIn(lifecycleScope)
	}

	@SuppressLint("MissingPermission")
	private fun toggleRecording() {
		(activity as? BoardActivity)?.hasUnsavedChanges = true
		isRecording = !isRecording
		if (isRecording) {
			recordingMillis = 0
			binding.groupRecording.visible()
			binding.tvTapHint.gone()
			binding.imgTap.setBackgroundResource(R.drawable.ic_voice_recording)
			lifecycleScope.launch {
				tickRecordingTimer()
			}
			// Each start names a new file from the current time in ms, so outputPath always points
			// at the latest take.
			outputPath =
					requireActivity().cacheDir.path + "/mp3" + System.currentTimeMillis() + ".mp3"
			val mediaRecorder =
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()
			recorder = mediaRecorder
			// MediaRecorder requires the source, then the format, then the encoder and output file
			// to be set before prepare.
			mediaRecorder.apply {
				setAudioSource(MediaRecorder.AudioSource.MIC)
				setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
				setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
				setOutputFile(outputPath)
			}
			// A failed prepare or start shows its error and drops the recorder, so the flag stays
			// true and the next tap stops nothing.
			try {
				recorder?.prepare()
				recorder?.start()
			} catch (e: Exception) {
				recorder?.release()
				recorder = null
				showError(e.message)
			}
		} else {
			binding.groupRecording.gone()
			// After a stop, the tap button is hidden and the playback view takes its place.
			binding.imgTap.gone()
			binding.voicePlaybackView.visible()
			recorder?.stop()
			recorder?.release()
			// The take is loaded only if the recorder actually wrote the file.
			if (File(outputPath).exists()) {
				binding.voicePlaybackView.setRecordMedia(outputPath)
			}
		}
		// This sets Done by recording state alone, so it is enabled even with an empty title; the
		// title watcher applies both checks.
		binding.tvDone.isEnabled = !isRecording
	}

	// Counts up every 100 ms while recording; the count stops after ten minutes
	private suspend fun tickRecordingTimer() {
		// Each call waits 100 ms and starts the next tick before counting, forming a loop that
		// ends at the first tick that finds isRecording false.
		delay(100)
		if (isRecording) {
			lifecycleScope.launch {
				tickRecordingTimer()
			}
			recordingMillis += 100
			// 600000 ms is ten minutes; the recording then stops as a tap would stop it.
			if (recordingMillis > 600000) toggleRecording()
			binding.tvDuration.text =
					DurationFormat.format(
							false,
							recordingMillis
					)
		}
	}

	companion object {
		/**
		 * Both arguments may be null; a null product means a new voice is created rather than an
		 * edit.
		 */
		fun newInstance(boardId: String?, product: Product?) = CreateVoiceFragment().apply {
			arguments = Bundle().apply {
				putString("board_id", boardId)
				putParcelable("product", product)
			}
		}
	}
}
