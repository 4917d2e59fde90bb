/*
 * Dialog that inflates its setup layout, keeps the binding, and wires two clicks: tvLater runs
 * RefreshStatusAction and btnGoToSettings runs GoToSettingsClickListener. The settings launcher is
 * registered in a field initializer, so it exists before the fragment starts, and its result goes
 * to KeyboardActiveCallback. The binding is assigned in onCreateView, and onViewCreated reads it
 * only after that.
 */
package ui.keyboardsetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks2.KeyboardActiveCallback
import app.binding.FragmentDialogKeyboardSetupBinding
import app.arch.flow.onClick

class DialogFragment : BaseDialogFragment() {

    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KeyboardActiveCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        view: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the passed-in one
        val binding = FragmentDialogKeyboardSetupBinding.inflate(layoutInflater, view, false)
        // Stored before returning so onViewCreated and the click actions can reach the views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvLater.onClick(RefreshStatusAction(this))
        binding.btnGoToSettings.onClick(GoToSettingsClickListener(this))
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogKeyboardSetupBinding
}
