/*
 * Shows a rating prompt with three actions: open the app's store page, send an issue report by
 * email, or close. Opening the store writes KEY_SHOW_RATING = false to the preferences reached
 * through the view model, then dismisses. Every dismissal goes through onDismiss, which posts a
 * "request_rate" result. The companion's show turns that result into the caller's onDismiss
 * callback. The report action starts an email intent and leaves the prompt open.
 */
package app.rating

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.viewModels
import app.arch.flow.setOnClick
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.rating.RateViewModel

class RateFragment : BaseRateDialogFragment() {
    private val viewModel: RateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rate_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping viewRoot closes the prompt without touching preferences, so a later check of
        // KEY_SHOW_RATING can still allow the prompt.
        view.findViewById<View>(R.id.viewRoot).setOnClick {
            dismiss()
        }
        view.findViewById<View>(R.id.imgClose).setOnClick {
            dismiss()
        }
        view.findViewById<View>(R.id.btnRateUs).setOnClick {
            // commit = true writes synchronously, so the flag is stored before another app comes
            // to the front.
            viewModel.localRepository.preferences.edit(commit = true) {
                putBoolean("KEY_SHOW_RATING", false)
            }
            val appPackageName = requireActivity().packageName
            // The market: scheme needs an app that handles it. If none does,
            // ActivityNotFoundException falls back to the same page over http. That second call is
            // not wrapped, so it throws if nothing handles it either.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            dismiss()
        }
        view.findViewById<View>(R.id.tvReportIssue).setOnClick {
            // EXTRA_EMAIL takes an array of addresses. Here it holds the one address from
            // R.string.email_report, with no subject or body.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_report)))
            }
            startActivity(intent)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whichever button or tap caused it. The -1 under "result" is
        // never read by the listener in show.
        setFragmentResult(
            "request_rate",
            Bundle().also {
                it.putInt("result", -1)
            })
        dismiss()
    }

    companion object {
        /** Shows the rating prompt; onDismiss runs once it closes, whichever way. */
        fun show(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, onDismiss: () -> Unit) {
            // The listener ignores both the key and the bundle and just calls onDismiss.
            // Registering again for "request_rate" replaces any earlier listener.
            fragmentManager.setFragmentResultListener("request_rate", lifecycleOwner) { _, _ -> onDismiss() }
            RateFragment().show(fragmentManager, RateFragment::class.java.simpleName)
        }
    }
}
