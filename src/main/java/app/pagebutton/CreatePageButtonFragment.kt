package app.pagebutton

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.ViewUtils
import app.arch.flow.onSuccess
import app.arch.flow.onSuccessNormal
import app.auth.viewBinding
import app.models.ButtonElement
import app.binding.FragmentCreatePageButtonBinding
import com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel

@AndroidEntryPoint
class CreatePageButtonFragment : InjectableFragment() {
    private val binding by viewBinding(FragmentCreatePageButtonBinding::bind)
    private val pageButtons = mutableListOf<ButtonElement>()
    private val viewModel: AddButtonViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes through the back dispatcher so any registered back callbacks run; does nothing once
        // the fragment is detached from its activity.
        ViewUtils.setClickListener(binding.imgClose) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        // The adapter is built over the fragment's pageButtons list.
        val buttonCatergoryAdapter = CategoryAdapter(
            pageButtons
        )
        val showButtonEditor = ButtonEditorLauncher(
            fragment = this
        )

        // The click handler is set before the adapter is attached to the list view.
        buttonCatergoryAdapter.onItemClick = showButtonEditor
        binding.recyclerViewCategoryButton.adapter = buttonCatergoryAdapter

        // Collected in lifecycleScope, so collection is cancelled when the fragment is destroyed.
        viewModel.fetchButtonCategory()
            .onSuccess(CategoryButtonLoader(fragment = this))
            .onSuccessNormal(CategoryButtonErrorHandler(fragment = this))
            .launchIn(lifecycleScope)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    companion object
}
