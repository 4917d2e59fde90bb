/*
 * Function object with no arguments; invoking it clears focus from edtName of the binding it was
 * built with.
 */
package customdomain

import app.binding.FragmentCustomDomainBinding

/** Run when a touch outside the name field hid the keyboard: the field gives up its focus. */
class KeyboardDismissHandler(private val binding: FragmentCustomDomainBinding) : () -> Unit {
    override fun invoke() {
        binding.edtName.clearFocus()
    }
}
