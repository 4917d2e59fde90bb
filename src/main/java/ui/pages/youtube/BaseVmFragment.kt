/*
 * Binds the YouTube element editor to its layout and to a subclass's view model, and re-checks the
 * Done button after every edit of the text it watches.
 */
package ui.pages.youtube

import android.text.Editable
import android.text.TextWatcher
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.ElementEditorFragment
import ui.callbacks.BaseViewModel

/** Base of the YouTube element editor: its layout and its view model. */
abstract class BaseVmFragment : ElementEditorFragment(R.layout.fragment_create_page_youtube) {
    abstract fun provideViewModel(): BaseViewModel

    /**
     * Always the subclass's view model, so this override never returns null.
     */
    override fun loadingViewModel(): BaseViewModel? = provideViewModel()
}

/** A typed link: Done follows it at once (the preview follows after the debounce). */
class LinkTextWatcher(private val fragment: CreatePageYoutubeFragment) : TextWatcher {
    /**
     * Only this callback acts; the other two are empty.
     */
    override fun afterTextChanged(s: Editable?) = fragment.updateDoneButton()
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
