/*
 * Shows a non-cancelable progress dialog with a transparent, undimmed window, and scales its
 * ProgressView in. The companion isShowing flag is shared by every instance: show sets it and
 * returns early while it is set, and onDestroyView or dismissSafely clear it.
 */
package app.ui.playback

import androidx.fragment.app.DialogFragment
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.widget.loading.ProgressView

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_progress_dialog, container, false)
    }

    override fun onDestroyView() {
        isShowing = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressView = view.findViewById<ProgressView>(R.id.progressView)
        // Both axes grow from 0 to full size together over 300 ms at a constant rate.
        val scaleXAnimator = ObjectAnimator.ofFloat(progressView, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(progressView, "scaleY", 0f, 1f)
        scaleXAnimator.duration = 300
        scaleXAnimator.interpolator = LinearInterpolator()
        scaleYAnimator.duration = 300
        scaleYAnimator.interpolator = LinearInterpolator()
        AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            start()
        }
        progressView.shown = true
        progressView.invalidate()
        // setCancelable blocks cancelling through the fragment, and setCanceledOnTouchOutside
        // blocks taps outside the window.
        dialog?.let { dialog ->
            dialog.window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) return
        // When this fragment is already added, any fragment under the same tag is removed first,
        // so the dialog is not added twice.
        if (isAdded) {
            val fragmentByTag = manager.findFragmentByTag(tag)
            if (fragmentByTag != null) {
                val beginTransaction = manager.beginTransaction()
                beginTransaction.remove(fragmentByTag)
                beginTransaction.commit()
            }
        }
        // The flag is set before super.show, so a second call made while the transaction is
        // pending returns early.
        isShowing = true
        try {
            super.show(manager, tag)
        } catch (th: Exception) {
            // super.show throws IllegalStateException once the host has saved its state, so the
            // fallback adds the fragment with commitAllowingStateLoss.
            val beginTransaction2 = manager.beginTransaction()
            beginTransaction2.add(this, tag)
            beginTransaction2.commitAllowingStateLoss()
        }
    }

    fun dismissSafely() {
        try {
            dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
        // The flag is reset even when dismissal throws, so a failed dismiss does not leave it set.
        isShowing = false
    }

    companion object {
        @Volatile
        var isShowing = false
    }
}
