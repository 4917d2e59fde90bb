/*
 * Serves two roles over one fragment reference: as a fragment result listener it writes a picked
 * country into a page-button dialog, and as a task failure listener it logs a failed signup for
 * the login fragment.
 */
package app.auth.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment as BaseFragment
import app.fragment.FragmentResultListener
import app.pagebutton.CreatePageButtonDialog
import app.pagebutton.countryCode
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.auth.LoginFragment
import com.google.android.gms.tasks.OnFailureListener

class CountryPickerListener(val fragment: BaseFragment) :
    FragmentResultListener,
    OnFailureListener {

    override fun onFragmentResult(data: Bundle, requestKey: String) {
        // Precondition: in this role the fragment must be a CreatePageButtonDialog, or the cast
        // throws ClassCastException.
        val dialog = fragment as CreatePageButtonDialog
        val key = requestKey
        if (key != "REQUEST_SELECT_COUNTRY") {
            return
        }

        val flag = data.getString("code_country_flag") ?: ""
        val country = data.getString("code_country") ?: ""
        dialog.binding.countryCode.text = dialog.getString(R.string.prefix_country_code, flag, country)
    }

    override fun onFailure(e: Exception) {
        val fragment = fragment as LoginFragment
        fragment.analyticsTracker?.logAstraSignupStatus("FAIL")

        e.message
    }
}
