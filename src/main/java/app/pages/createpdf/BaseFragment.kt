package app.pages.createpdf

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.ElementEditorFragment
import ui.callbacks.BaseViewModel

/** Base of the PDF element editor: its layout and its view model. */
abstract class BaseFragment : ElementEditorFragment(R.layout.fragment_create_pdf) {
    abstract val viewModel: BaseViewModel

    override fun loadingViewModel(): BaseViewModel? = viewModel
}

// ComponentActivity.getOnBackPressedDispatcher and OnBackPressedDispatcher.onBackPressed under the
// minified names this package's lines call.
internal fun ComponentActivity.a(): OnBackPressedDispatcher = onBackPressedDispatcher
internal fun OnBackPressedDispatcher.b() = onBackPressed()
