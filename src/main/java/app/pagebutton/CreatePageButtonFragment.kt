/*
 * Screen that lists button categories loaded from the view model. The adapter is built over the
 * categoryButtons list itself, and a clicked ButtonElement, possibly null, goes to the
 * ButtonEditorLauncher. The flow from fetchButtonCategory is collected in lifecycleScope, with
 * CategoryButtonLoader handling success and CategoryButtonErrorHandler handling errors.
 */
package app.pagebutton

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.ViewUtils
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.auth.viewBinding
import app.models.ButtonElement
import app.models.CategoryButton
import app.binding.FragmentCreatePageButtonBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel

@AndroidEntryPoint
class CreatePageButtonFragment : InjectableFragment() {
    val binding by viewBinding(FragmentCreatePageButtonBinding::bind)
    private val pageButtons = mutableListOf<ButtonElement>()
    override val viewModel: AddButtonViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing goes through the activity's back dispatcher, so it acts like a system back
        // press. Nothing happens once activity is null.
        ViewUtils.setClickListener(binding.imgClose) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        val buttonCatergoryAdapter = CategoryAdapter(
            categoryButtons
        )
        val showButtonEditor = ButtonEditorLauncher(
            this
        )

        buttonCatergoryAdapter.onItemClick = showButtonEditor as (ButtonElement?) -> Unit
        binding.recyclerViewCategoryButton.adapter = buttonCatergoryAdapter

        // Collection in lifecycleScope is cancelled when the fragment's lifecycle is destroyed.
        viewModel.fetchButtonCategory()
            .onSuccess(CategoryButtonLoader(this, null))
            .onError(CategoryButtonErrorHandler(this, null))
            .launchIn(lifecycleScope)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    companion object

    /** The categories the list shows, each given its buttons once buttons/active answers. */
    @JvmField val categoryButtons = arrayListOf<CategoryButton>()
    /**
     * Returns the same list instance as categoryButtons, so changes made through either one reach
     * the adapter.
     */
    val categories: ArrayList<CategoryButton> get() = categoryButtons
}
