/*
 * Binds the no-internet dialog layout, checking that the Allow button, the description and the
 * title are present, and throws with the name of the first missing view.
 */
package ui.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewFinder as ViewBindings
import com.jalnerex.android.obrerel.R
import app.binding.FragmentDialogNoInternetBinding

// Binds the no-internet dialog layout; throws if one of its views is missing.
val ViewBinder: (View) -> FragmentDialogNoInternetBinding = binder@{ view : View ->
    var missingId = R.id.btnAllow
    // missingId follows the lookups in order, so if btnAllow is found but tvDescription is not,
    // the error names tvDescription.
    val button = ViewBindings.findChildViewById(R.id.btnAllow, view) as AppCompatButton?
    if (button != null) {
        missingId = R.id.tvDescription
        if (ViewBindings.findChildViewById(R.id.tvDescription, view) as AppCompatTextView? != null) {
            missingId = R.id.tvTitle
            if (ViewBindings.findChildViewById(R.id.tvTitle, view) as AppCompatTextView? != null) {
                // Title and description are only checked for presence; the binding receives just
                // the root layout and the button.
                return@binder FragmentDialogNoInternetBinding(view as ConstraintLayout, button)
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}
