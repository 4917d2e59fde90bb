/*
 * Takes a picked country's code and flag, posts both as a fragment result under the
 * country-selection request key, and then closes the dialog.
 */
package app.pagebutton

import android.os.Bundle
import androidx.fragment.app.setFragmentResult

class CountrySelectedAction(private val dialog: SelectCountryDialogFragment) : (String, String) -> Unit{
    override fun invoke(code: String, countryFlag: String) {
        val resultData = Bundle().apply {
            // Whoever listens for REQUEST_SELECT_COUNTRY must read these exact bundle keys.
            putString("code_country", code)
            putString("code_country_flag", countryFlag)
        }
        dialog.setFragmentResult("REQUEST_SELECT_COUNTRY", resultData)
        dialog.dismiss()
    }

}
