/*
 * Provides an abstract dialog fragment whose dialog is transparent, has no title, cannot be
 * cancelled, and is sized in onStart to 80% of the screen width. Both hooks are final, so
 * subclasses only supply the content layout.
 */
package ui.callbacks

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import app.arch.flow.screenWidth

/**
 * Dialog without frame and title that takes 80% of the screen width and cannot be cancelled.
 */
 abstract class BaseDialogFragment2(contentLayoutId: Int) : BaseFragment2(contentLayoutId) {
    /**
     * The window attributes are changed after super.onStart; on a 1080-pixel-wide screen the
     * dialog becomes 864 pixels wide.
     */
    final override fun onStart() {
        super.onStart()
        val width = requireContext().screenWidth
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            this.width = (width * 0.8f).toInt()
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(requireContext()).apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                // requestFeature has to run before any content is set on the window, which is why
                // it happens here while the dialog is being created.
                requestFeature(Window.FEATURE_NO_TITLE);
                // The fragment's flag and any dialog it currently holds are both made
                // non-cancelable.
                this@BaseDialogFragment2.cancelable = false;
                this@BaseDialogFragment2.dialog?.setCancelable(false)
            }
        }
    }

    class ThemedDialog(context: Context) : Dialog(context)
}
