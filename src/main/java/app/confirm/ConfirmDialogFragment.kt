/*
 * Shows a two-button confirmation dialog built from a ConfirmData argument and returns the user's
 * choice as a boolean. The companion show method puts the data into the fragment's arguments. It
 * then registers a ResultForwarder for "request_action_menu" on the given FragmentManager and
 * shows the dialog there. Either button posts true or false under "action_confirm" to that same
 * manager and dismisses the dialog. Registering again for the same key replaces the earlier
 * callback.
 */
package app.confirm

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.arch.flow.setClickAction
import app.arch.flow.showView
import app.models.ConfirmData
import app.binding.FragmentDialogConfirmBinding
import app.auth.dialogViewBinding
import com.jalnerex.android.obrerel.R

class ConfirmDialogFragment : DialogFragment(R.layout.fragment_dialog_confirm) {

    val binding by dialogViewBinding(ConfirmBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            btnAllow.setClickAction {
                // setFragmentResult on a fragment posts to its parent manager, which is the
                // manager passed to fragment.show, so the listener registered in show receives
                // this bundle.
                this@ConfirmDialogFragment.setFragmentResult(
                    "request_action_menu",
                    bundleOf("action_confirm" to true)
                )
                dismiss()
            }

            btnCancel.setClickAction {
                this@ConfirmDialogFragment.setFragmentResult(
                    "request_action_menu",
                    bundleOf("action_confirm" to false)
                )
                dismiss()
            }
        }

        // Without a "confirm_data" argument the layout's own texts stay, and the buttons still
        // post their results.
        arguments
            ?.getParcelable<ConfirmData>("confirm_data")
            ?.also { item ->
                binding.apply {

                    tvTitle.text = item.title
                    tvDescription.text = item.description

                    btnCancel.text = getString(item.titleActionCancel)
                    btnAllow.text = getString(item.titleActionAllow)
                    // A null resourceImage means showView is never called for the icon.
                    item.resourceImage?.let { res ->
                        imgIconApp.setImageResource(res)
                        imgIconApp.showView()
                    }
                }
            }
    }

    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            confirmData: ConfirmData,
            onActionClicked: (Boolean) -> Unit,
        ) {
            val fragment = ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("confirm_data", confirmData)
                }
            }

            // Tied to lifecycleOwner, so the answer is only delivered while that owner is started,
            // and the listener is removed when the owner is destroyed.
            supportFragmentManager.setFragmentResultListener(
                "request_action_menu",
                lifecycleOwner,
                ResultForwarder(onActionClicked)
            )

            fragment.show(
                supportFragmentManager,
                ConfirmDialogFragment::class.java.simpleName
            )
        }

        /** The same for a callback written as a Java lambda class (a raw Function1 of the answer). */
        @JvmName("showForCallback")
        fun show(
            supportFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            confirmData: ConfirmData,
            onActionClicked: Function1<Boolean, Any?>,
        ) {
            // Wraps the Java-style callback and drops its return value, so both overloads register
            // the same kind of listener.
            val callback: (Boolean) -> Unit = { answer -> onActionClicked(answer) }
            show(supportFragmentManager, lifecycleOwner, confirmData, callback)
        }
    }

    private object ConfirmBindingFactory :
        Function1<View, FragmentDialogConfirmBinding> by (FragmentDialogConfirmBinding::bind)
}
