/*
 * Renames a YouTube product. On view creation it reads the product argument, fills the title field
 * and keeps Done enabled only for a changed, non-blank title through a text watcher that calls
 * back via the companion. Done sends an update with the new title and the product's own type and
 * link, runs the view model's flow in the fragment's lifecycle scope, and passes success and
 * failure to their handler classes.
 */
package app.youtube

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onClick
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.auth.viewBinding
import app.binding.FragmentEditYoutubeBinding
import app.models.Product
import app.network.auth.Resource
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import kotlinx.coroutines.flow.launchIn
import request.UpdateProductRequest

/**
 * The YouTube item's edit screen, opened from its detail with "board_id" and "product": Done saves
 * the changed title (PUT boards/{id}/products/{productId}) and hands the product back under
 * "edit_product" (UpdateProductAction); a failure shows its message (UpdateProductContinuation).
 */
class EditYoutubeFragment : EditYoutubeFragmentBase() {
    val binding by viewBinding(FragmentEditYoutubeBinding::bind)
    override val viewModel by viewModels<CreateViewModel>()
    var product: Product? = null

    /** Done is enabled when the title is not blank and differs from the product's. */
    fun updateDoneButton() {
        val title = binding.edtTitle.text.toString()
        // Compares with the original title: "Trip" edited to "Trips" enables Done, "" or "   "
        // does not, and with no product any non-blank text does.
        binding.tvDone.isEnabled = title.isNotBlank() && title != product?.title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        product = arguments?.getParcelable("product")
        binding.edtTitle.setText(product?.title)
        binding.edtTitle.addTextChangedListener(EditYoutubeTextWatcher(this))
        // setText ran before the watcher was added, so the starting state is set here.
        updateDoneButton()
        binding.imgClose.onClick { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.tvDone.onClick {
            // Without a product argument Done does nothing.
            val product = product ?: return@onClick
            val request = UpdateProductRequest(
                type = product.type,
                title = binding.edtTitle.text.toString(),
                link = product.link
            )
            // A missing board or product id is sent as an empty string.
            viewModel.updateProduct(arguments?.getString("board_id") ?: "", product.id ?: "", request)
                .onSuccess {
                    @Suppress("UNCHECKED_CAST")
                    UpdateProductAction(this)(it as Resource<Product>)
                }
                .onError(UpdateProductContinuation(this, null))
                .launchIn(lifecycleScope)
        }
    }

    companion object {
        /** The text watcher's form of [updateDoneButton]. */
        @JvmStatic
        fun updateDoneButton(fragment: EditYoutubeFragment) = fragment.updateDoneButton()
    }
}
