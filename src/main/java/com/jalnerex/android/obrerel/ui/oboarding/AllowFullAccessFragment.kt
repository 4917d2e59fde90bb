/*
 * Binds the two controls of the full-access screen to click handlers and holds a launcher for
 * starting an activity for a result. The launcher is registered in a property initializer, so it
 * is registered when the fragment is constructed and before the fragment is created, as the
 * Activity Result API requires. The result goes to a CallbackDispatcher built with 1 and this
 * fragment.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.callbacks.BaseViewModel
import app.callbacks2.CallbackDispatcher as ResultCallback
import app.binding.FragmentAllowFullAccessBinding
import app.auth.viewBinding
import app.arch.flow.onClick
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import app.onboarding.AllowFullAccessFragmentBase
import app.onboarding.FinishOnboardingClick
import app.onboarding.OpenKeyboardSettings

class AllowFullAccessFragment : AllowFullAccessFragmentBase() {

    private val binding: FragmentAllowFullAccessBinding by viewBinding(FragmentAllowFullAccessBinding::bind)

    val fullAccessViewModel: AllowFullAccessViewModel by viewModels()

    // Launcher whose result is delivered to ResultCallback
    val keyboardSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), ResultCallback(1, this))

    // This screen hands no view model to the base fragment
    override val viewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers are attached after super.onViewCreated, so the base class sets up the view
        // first; each handler is given this fragment.
        binding.tvLater.onClick(FinishOnboardingClick(this))
        // OpenKeyboardSettings also receives this fragment, which exposes
        // keyboardSettingsLauncher.
        binding.btnSetting.onClick(OpenKeyboardSettings(this))
    }

    companion object AllowFullAccessCompanion
}
