/*
 * Keeps the clear icon of the board title input in step with its text. The icon shows while the
 * field has text and hides when it is empty.
 */
package app.boardedit

import android.text.Editable
import android.text.TextWatcher
import app.arch.flow.hide
import app.arch.flow.show
import app.binding.FragmentDialogEditBoardBinding as InputItemBinding

class ClearIconTextWatcher constructor(private val binding: InputItemBinding): TextWatcher {
    override fun afterTextChanged(p1: Editable?) {
        // isNullOrEmpty covers both a null Editable and zero length, so clearing the field hides
        // the icon.
        if(p1.isNullOrEmpty()){
            binding.imgClear.hide()
        }else{
            binding.imgClear.show()
        }


    }

    override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

    }

    override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

    }
}
