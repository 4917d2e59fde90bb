/*
 * Click handler that empties the board title field by setting an empty string, which also fires
 * the field's text watchers.
 */
package app.boardedit

import android.view.View
import app.binding.FragmentDialogEditBoardBinding as InputItemBinding
import kotlin.jvm.internal.Lambda

class ClearTitleClickHandler constructor(private val binding: InputItemBinding): Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        binding.edtTitle.setText("")
    }
}
