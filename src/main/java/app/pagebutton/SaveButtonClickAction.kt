/*
 * On save, copies the form into the fragment's button element: the label, plus a value whose
 * format depends on the button type. When the fragment holds a page element, a copy of it carrying
 * the updated button is posted as a fragment result and the dialog closes. Otherwise, if the
 * parent is a CreatePageButtonFragment, the button is returned as an activity result and that
 * activity finishes. When neither applies, nothing is sent.
 */
package app.pagebutton

import android.os.Bundle
import android.view.View
import app.arch.flow.ensureHttps
import app.arch.flow.setResultWithExtras
import androidx.fragment.app.setFragmentResult

class SaveButtonClickAction(
    private val fragment: CreatePageButtonDetailDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val b = fragment.binding

        // Keeps the text between the first and second '+'. For example, "+84" gives "84", so a
        // phone button's value becomes "(+84)" followed by the link text.
        val countryCode = b.phoneField.text
            .toString()
            .split("+")
            .getOrNull(1)
        val link = b.linkField.text.toString()

        // If buttonElement is null, no fields are written and updatedButton is null.
        val updatedButton = fragment.buttonElement?.apply {
            label = b.labelField.text.toString()
            value = when (type) {
                // Phone numbers are stored as "(+<country code>)<number>"
                "PHONE" -> "(+".plus(countryCode)
                    .plus(")").plus(link)
                "EMAIL" -> b.linkField.text.toString()
                else -> link.ensureHttps()
            }
        }

        fragment.pageElement?.let {
            val updated = it.copy(
                button = updatedButton
            )
            val resultBundle = Bundle().apply {
                putParcelable("page_element", updated)
            }
            fragment.setFragmentResult("REQUEST_UPDATE_BUTTON_ELEMENT",
                resultBundle
            )
            fragment.dismiss()
        } ?: (fragment.parentFragment as? CreatePageButtonFragment)?.let { parent ->
            val buttonElement = fragment.buttonElement
            parent.activity?.setResultWithExtras(ButtonElementResultExtras(buttonElement))
            parent.activity?.finish()
        }
    }
}
