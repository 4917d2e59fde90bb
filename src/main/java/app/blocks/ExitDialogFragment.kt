/*
 * Exit confirmation dialog: the exit button runs PageEditCloseHandler with this fragment, which
 * ends editing and leaves the screen, while the keep-editing button is wired to
 * DismissSheetClickListener.
 */
package app.blocks

import android.os.Bundle
import android.view.View
import app.arch.flow.onClick
import app.binding.FragmentDialogExitBinding
import app.auth.viewBinding as bindings

class ExitDialogFragment : ExitDialogFragmentBase() {

    private val binding: FragmentDialogExitBinding by bindings(FragmentDialogExitBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            btnExit.onClick(PageEditCloseHandler(this@ExitDialogFragment))
            btnKeepEditing.onClick(DismissSheetClickListener(this@ExitDialogFragment))
        }
    }

    companion object
}
