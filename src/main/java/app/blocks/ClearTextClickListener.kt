/*
 * Click handler that empties the binding's inputField; nothing happens when that text is null.
 */
package app.blocks

import android.view.View
import app.binding.EditImageBinding

class ClearTextClickListener(private val binding: EditImageBinding) : (View) -> Unit {

    override fun invoke(v: View) {
        binding.inputField.text?.clear()
    }
}
