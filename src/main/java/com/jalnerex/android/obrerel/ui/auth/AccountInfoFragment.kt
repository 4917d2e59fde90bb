/*
 * Shows and edits the signed-in user's account details. On view creation the fragment hands itself
 * to a set of click and text-change handler objects, then collects the user-info flow from the
 * network repository, with loading and errors routed through the view model. avatarUri, profile,
 * updateSaveState and loadAvatar are public, so code holding the fragment can reach them.
 * restartToOnboarding sets the first-launch flag again and replaces the whole task with
 * onboarding.
 */
package com.jalnerex.android.obrerel.ui.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import contracts.PickImageContract
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import app.arch.flow.attachKeyboardDismissToChildrenDefault
import app.arch.flow.click
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.auth.callbacks.AccountInfoHiltFragment
import app.auth.callbacks.AccountInfoUserInfoErrorHandler
import app.auth.callbacks.AccountInfoUserInfoJob
import app.auth.callbacks.CloseAuthHandler
import app.auth.callbacks.CredentialFieldWatcher
import app.auth.callbacks.CredentialTextWatcher
import app.auth.callbacks.DeleteAccountClick
import app.auth.callbacks.LogOutClick
import app.auth.callbacks.NavigationClick
import app.auth.callbacks.PhotoPickResultListener
import app.auth.callbacks.SaveProfileClick
import app.auth.viewBinding
import app.models.User
import com.jalnerex.android.obrerel.R
import app.binding.FragmentAccountInfoBinding
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel

class AccountInfoFragment : AccountInfoHiltFragment() {

    val binding by viewBinding(FragmentAccountInfoBinding::bind)
    
    override val viewModel: AuthViewModel by viewModels()
    override fun getViewModelAsState(): BaseViewModel = viewModel
    
    /**
     * Registration runs as a property initializer because the activity-result API must be set up
     * before the fragment reaches CREATED; registering later throws.
     */
    val avatarPicker = registerForActivityResult(PickImageContract(), PhotoPickResultListener(this))
    /**
     * Stays null until a new image is chosen; while null, the avatar comes from profile and only a
     * name change enables saving.
     */
    var avatarUri: Uri? = null
    @JvmField var profile: User? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().attachKeyboardDismissToChildrenDefault(binding.container)
        binding.apply {
            imgBack.click(CloseAuthHandler(this@AccountInfoFragment))
            btnLogOut.click(LogOutClick(this@AccountInfoFragment))
            btnDeleteAccount.click(DeleteAccountClick(this@AccountInfoFragment))
            tvSave.click(SaveProfileClick(this@AccountInfoFragment))
            edtEmail.addTextChangedListener(CredentialTextWatcher(this@AccountInfoFragment))
            edtName.addTextChangedListener(CredentialFieldWatcher(this@AccountInfoFragment))
            tvChangeAvatar.click(NavigationClick(this@AccountInfoFragment))
        }
        val userInfo = viewModel.networkRepository.getUserInfo()
        // Loading and error state go to the view model first, then to the success and error
        // handlers; collection stops when the fragment's lifecycleScope is cancelled.
        userInfo.handleLoading(viewModel).handleError(viewModel)
            .onSuccess(AccountInfoUserInfoJob(this))
            .onError(AccountInfoUserInfoErrorHandler(this))
            .launchIn(lifecycleScope)
    }

    companion object {
        // Marks onboarding as pending again and restarts the task at the onboarding screen.
        @JvmStatic
        fun restartToOnboarding(fragment: AccountInfoFragment) {
            // commit() writes synchronously, so the flag is stored before the activities below are
            // finished.
            fragment.viewModel.localRepository.sharedPreferences.edit()
                .putBoolean("KEY_FIRST_TIME_OPEN_APP", true)
                .commit()
            val intent = Intent(fragment.requireActivity(), OnboardingActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK drops the existing back stack, so Back cannot return to
                // this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            fragment.requireActivity().startActivity(intent)
            fragment.requireActivity().finishAffinity()
        }
    }

    fun updateSaveState() {
        // Example: fullName "Ann" and field "Ann" with no new avatar disables Save, while "Anna"
        // enables it. A null profile compares against "", so any non-empty name enables it.
        binding.tvSave.isEnabled = binding.edtName.text.toString() != profile?.fullName.orEmpty() || avatarUri != null
    }

    fun loadAvatar() {
        // A newly picked URI wins over the stored path; a failed load shows the default avatar.
        Glide.with(requireContext()).load(avatarUri ?: profile?.avatarPath)
            .error(R.drawable.ic_avatar_default).into(binding.imgAccount)
    }
}
