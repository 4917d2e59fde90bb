/*
 * Only afterTextChanged acts. Every edit, including text set from code, disables tvSave through
 * the fragment's binding.
 */
package customdomain

import android.text.Editable
import android.text.TextWatcher
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainFragment

/**
 * Turns Save off as soon as the name is edited; it comes back on once the server has accepted the
 * new name (DomainLoadingCoroutine).
 */
class DomainTextWatcher(private val fragment: CustomDomainFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Runs on every change, even one that leaves the text as it was, so any setText disables
        // Save too.
        fragment.binding.tvSave.isEnabled = false
    }
}
