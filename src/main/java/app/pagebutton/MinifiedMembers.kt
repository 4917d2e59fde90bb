/*
 * Supplies other names for the button dialog, its result extras and several binding views, adding
 * no logic of their own. ButtonElementResultExtras checks for null before building the
 * ResultBundleWriter: a null button element throws IllegalArgumentException as soon as the extras
 * are requested, not when the bundle is written.
 */
package app.pagebutton

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCreatePageButtonBinding
import app.binding.PageEditBinding
import app.models.ButtonElement

// The button dialog's helpers as this package's lines call them: the dialog under its other name,
// the new button's result extras, and the binding fields under the names the helpers use.

typealias CreatePageButtonDetailDialogFragment = CreatePageButtonDialog

/** The new button's result extras (button_element and its type), as [ResultBundleWriter] writes them. */
fun ButtonElementResultExtras(buttonElement: ButtonElement?): (Bundle) -> Unit = ResultBundleWriter(requireNotNull(buttonElement))

/**
 * Each property is a getter, so every access returns the view of the binding it is called on.
 */
val PageEditBinding.linkField: AppCompatEditText get() = edtLink
val PageEditBinding.labelField: AppCompatEditText get() = edtName
val PageEditBinding.phoneField: AppCompatTextView get() = tvSelectCountryCode
val PageEditBinding.countryCode: AppCompatTextView get() = tvSelectCountryCode
val PageEditBinding.colorRecycler: RecyclerView get() = recyclerViewTheme
val PageEditBinding.rootView: ConstraintLayout get() = root
val FragmentCreatePageButtonBinding.recyclerView: RecyclerView get() = recyclerViewCategoryButton
