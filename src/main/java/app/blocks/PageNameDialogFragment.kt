/*
 * Dialog for entering a page name. It prefills the input from the page_name argument, focuses the
 * input and shows the keyboard, and SubmitPageClickListener sends the typed name back as a
 * fragment result. Its click listeners receive this fragment or its binding, so binding must be
 * set in onCreateView before onViewCreated wires them. A KeyboardPaddingListener is added to the
 * activity's decor view when the view is created and removed in onDestroyView.
 */
package app.blocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.arch.flow.KeyboardPaddingListener
import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import app.arch.flow.setOnClickAction
import app.binding.EditImageBinding
import com.jalnerex.android.obrerel.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageNameDialogFragment : PreviewDialogFragmentBase() {

    /**
     * Set in onCreateView. SubmitPageClickListener reads the input and root views through it.
     */
    lateinit var binding: EditImageBinding

    /**
     * Kept so that onDestroyView can remove the same instance it added.
     */
    private var keyboardPaddingListener: KeyboardPaddingListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_dialog_page_create_name, container, false).also {
        binding = EditImageBinding.bind(it)
    }

    /**
     * Tapping the close button or the container dismisses the dialog. The icon clears the text,
     * and the action button submits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickAction(
            CloseButtonClickListener(fragment = this@PageNameDialogFragment)
        )

        binding.iconImage.setOnClickAction(
            ClearTextClickListener(binding = binding)
        )


        binding.actionButton.setOnClickAction(
            SubmitPageClickListener(fragment = this@PageNameDialogFragment)
        )

        binding.container.setOnClickAction(
            RootClickListener(fragment = this@PageNameDialogFragment)
        )

        // The observer belongs to the activity's window, so it outlives this view unless
        // onDestroyView removes it. The listener is skipped when no activity is attached.
        activity?.also { activity ->
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardPaddingListener(
                    contentView = binding.container
                ).also { keyboardPaddingListener = it }
            )
        }

        // The dialog takes the same key that SubmitPageClickListener writes. If the argument is
        // absent, the field starts empty.
        binding.inputField.setText(arguments?.getString("page_name"))

        // Waits 500 ms before focusing the input and showing the keyboard. It then attaches
        // keyboard dismissal to the panel. Each step reads activity again and is skipped if none
        // is attached.
        lifecycleScope.launch {
            delay(500)
            activity?.also { activity ->
                activity.focusAndShowKeyboard(binding.inputField)
            }
            activity?.also { activity ->
                activity.attachKeyboardDismissDefault(
                    contentView = binding.panel
                )
            }
        }
    }

    override fun onDestroyView() {
        // Removes the listener before the view goes away, then clears the reference so a later
        // call does nothing.
        keyboardPaddingListener?.also { listener ->
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardPaddingListener = null
        super.onDestroyView()
    }

    companion object {
        const val defaultCode = 0
    }
}
