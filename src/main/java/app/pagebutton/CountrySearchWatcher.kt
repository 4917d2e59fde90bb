/*
 * Passes each edit of the country search field to the filter of the dialog's result-list adapter;
 * only the after-change callback does any work.
 */
package app.pagebutton

import android.text.Editable
import android.text.TextWatcher

class CountrySearchWatcher(private val dialog: SelectCountryDialogFragment) : TextWatcher {
    /**
     * Does nothing if the list has no adapter, if the adapter is not a CountryAdapter, or if it
     * exposes no filter.
     */
    override fun afterTextChanged(editable: Editable?) {
        (dialog.binding.resultList.adapter as? CountryAdapter)
            ?.filter?.filter(editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
