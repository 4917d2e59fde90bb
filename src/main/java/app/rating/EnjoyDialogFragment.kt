/*
 * Shows a dialog that reports a yes/no answer to whoever opened it, using the FragmentManager
 * fragment-result mechanism instead of a direct reference to the caller. The companion's show
 * registers a listener for a private request key and then displays the dialog. Tapping btnYes
 * posts true and tapping imgClose posts false under that key, and each then dismisses. The
 * listener unpacks the boolean and passes it to the caller's callback. Closing the dialog any
 * other way posts no result, so the callback is not invoked.
 */
package app.rating

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.arch.flow.setOnClick
import app.auth.viewBinding
import app.binding.FragmentDialogEnjoyBinding
import com.jalnerex.android.obrerel.R

class EnjoyDialogFragment : DialogFragment(R.layout.fragment_dialog_enjoy) {
    private val binding: FragmentDialogEnjoyBinding by viewBinding(FragmentDialogEnjoyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result is posted before dismiss(). If the listener's lifecycle owner is not yet
        // started, FragmentManager holds the result until it is.
        binding.btnYes.setOnClick {
            setFragmentResult(REQUEST_HAS_SHOW_RATING_APP, Bundle().also { bundle ->
                bundle.putBoolean(HAS_SHOW_RATING_APP, true)
            })
            dismiss()
        }
        // Closing through this icon counts as a "no": false is posted under the same key.
        binding.imgClose.setOnClick {
            setFragmentResult(REQUEST_HAS_SHOW_RATING_APP, Bundle().also { bundle ->
                bundle.putBoolean(HAS_SHOW_RATING_APP, false)
            })
            dismiss()
        }
    }

    companion object {
        /**
         * Both keys are private, so only the listener registered in show can receive this dialog's
         * answer.
         */
        private const val REQUEST_HAS_SHOW_RATING_APP = "request_has_show_rating_app"
        private const val HAS_SHOW_RATING_APP = "has_show_rating_app"
        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onShowRating: (showRating: Boolean) -> Any?
        ) {
            // This is registered before the dialog is shown so the answer cannot arrive unheard.
            // It is removed when lifecycleOwner is destroyed, and calling show again replaces it
            // for this key.
            fragmentManager.setFragmentResultListener(
                REQUEST_HAS_SHOW_RATING_APP,
                lifecycleOwner
            ) { requestKey, result ->
                when (requestKey) {
                    REQUEST_HAS_SHOW_RATING_APP -> {
                        // getBoolean yields false if the key is absent, so a missing value reads
                        // as "no".
                        val hasShowRatingApp = result.getBoolean(HAS_SHOW_RATING_APP)
                        onShowRating.invoke(hasShowRatingApp)
                    }
                }
            }
            val dialogFragment = EnjoyDialogFragment()
            dialogFragment.show(fragmentManager, EnjoyDialogFragment::class.java.simpleName)
        }
    }
}
