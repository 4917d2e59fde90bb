/*
 * Sets up a sign-in screen. When the view is created it picks title and subtitle text based on
 * whether the host AuthActivity came from onboarding, attaches handlers for back, email continue,
 * Facebook and Google, and builds the Google client and the Facebook callback registration. Two
 * activity-result launchers are registered at construction; they hand results to
 * AuthSignInResultListener and SignInResultFinishListener. Every handler receives the fragment
 * itself and reads its state through the public properties. requestUserInfo, also reachable
 * through the companion's observeViewModel, collects the view model's user info flow in
 * lifecycleScope.
 */
package com.jalnerex.android.obrerel.ui.auth

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope

import ui.callbacks.BaseViewModel

import callbacks.CallbackRegistry

import com.jalnerex.android.obrerel.R
import app.binding.FragmentLoginBinding

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import app.config.ConfigKeys

import contracts.StartForResultContract

import core.AppContext

import facebook.FacebookLoginManager
import facebook.FacebookResultCallback

import flows.collectIn

import app.auth.callbacks.AuthSignInResultListener
import app.auth.callbacks.SignInResultFinishListener
import app.auth.callbacks.FinishActivityOnClick
import app.auth.callbacks.SignUpEmailClickHandler
import app.auth.callbacks.FacebookLoginClickHandler
import app.auth.callbacks.GoogleSignInClickHandler
import app.auth.callbacks.EmailTextWatcher
import app.auth.callbacks.FacebookLoginCallback
import app.auth.callbacks.RequestUserInfoCoroutine2
import app.auth.callbacks.LoginUserInfoErrorHandler
import app.auth.callbacks.LoginHiltFragment

import app.models.SignUpContentConfig

import signin.GoogleAuthClient

import app.arch.flow.doOnEach
import app.arch.flow.doOnError
import app.arch.flow.onClick
import app.arch.flow.onSuccess
import app.arch.flow.setupRootView

import app.auth.viewBinding

class LoginFragment : LoginHiltFragment() {
    val binding by viewBinding(FragmentLoginBinding::bind)
    override val viewModel by viewModels<AuthViewModel>()
    fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Both launchers are property initializers, so they are registered while the fragment is
     * constructed, which is before it is created, as registerForActivityResult requires.
     */
    val googleSignInLauncher =
        registerForActivityResult(StartForResultContract(), AuthSignInResultListener(this))
    val otherSignInLauncher =
        registerForActivityResult(StartForResultContract(), SignInResultFinishListener(this))
    /**
     * These three stay null until onViewCreated assigns them, so a handler that reads them earlier
     * gets null.
     */
    var googleSignInClient: GoogleAuthClient? = null
    private var authRepository: FacebookLoginManager? = null
    var callbackManager: CallbackRegistry? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity at this point, setupRootView is skipped.
        activity?.let { activity ->
            setupRootView(activity, binding.root)
        }

        binding.apply {
            when (activity) {
                is AuthActivity -> {
                    // activity comes from a Java getter, so Kotlin cannot smart-cast it after the
                    // is check, and the explicit cast is needed.
                    if ((activity as AuthActivity).openFromOnboarding) {
                        // The configured title is used only when configStore is non-null, the
                        // config is found and its title is non-null; in any other case the
                        // onboarding string resource is shown.
                        tvTitle.text =
                            configStore?.getConfig(
                                ConfigKeys.SIGNUP_ACCOUNT_CONTENT_CONFIG,
                                SignUpContentConfig::class.java
                            )?.title ?: getString(
                                R.string.sign_in_title_from_onboarding
                            )
                        // Only the onboarding case enlarges the title to 22 sp and centres both
                        // texts. Every other case keeps the size and alignment set in the layout.
                        tvTitle.apply {
                            textSize = 22f
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                        }

                        tvSubtitle.apply {
                            text =
                                configStore?.getConfig(
                                    ConfigKeys.SIGNUP_ACCOUNT_CONTENT_CONFIG,
                                    SignUpContentConfig::class.java
                                )?.description ?: getString(
                                    R.string.sign_in_subtitle_from_onboarding
                                )
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                        }
                    } else {
                        tvTitle.text = getString(R.string.sign_in_title)
                        tvSubtitle.text = getString(R.string.sign_in_subtitle)
                    }
                }

                else -> {
                    // Any host other than AuthActivity gets the same default texts as a
                    // non-onboarding AuthActivity.
                    tvTitle.text = getString(R.string.sign_in_title)
                    tvSubtitle.text = getString(R.string.sign_in_subtitle)
                }

            }

            imgBack.onClick(FinishActivityOnClick(this@LoginFragment))
            btnContinue.onClick(SignUpEmailClickHandler(this@LoginFragment))
            edtMail.addTextChangedListener(EmailTextWatcher(this@LoginFragment))
            viewFacebook.onClick(FacebookLoginClickHandler(this@LoginFragment))
            viewGoogle.onClick(GoogleSignInClickHandler(this@LoginFragment))
        }

        /* Configure sign-in to request the user's ID, email address, and basic
        profile. ID and basic profile are included in DEFAULT_SIGN_IN.*/
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        // A new client is built on every view creation and bound to the current activity and these
        // options.
        googleSignInClient = GoogleAuthClient(requireActivity(), gso)
        //Initialize Repository
        val context = requireActivity()
        // AppContext is initialized before FacebookLoginManager.getInstance is called, and this
        // order is kept.
        AppContext.initialize(context)
        authRepository = FacebookLoginManager.getInstance()
        //Initialize CallBackManager
        val manager = CallbackRegistry()
        callbackManager = manager
        // The callback is registered only when getInstance returned non-null. Results carrying the
        // Login request code then go through FacebookResultCallback to FacebookLoginCallback for
        // this fragment.
        authRepository?.let { repository ->
            manager.registerCallback(
                CallbackRegistry.RequestCodes.Login.requestCode(),
                FacebookResultCallback(
                    repository,
                    FacebookLoginCallback(this@LoginFragment)
                )
            )
        }
    }

    // Loads the user info through the view model's repository and collects it while this fragment is alive.
    fun requestUserInfo() {
        val model = viewModel
        // The repository flow is passed through handleLoading with the view model and then
        // handleError before error and per-item handlers are attached.
        val userInfoFlow = model.networkRepository.getUserInfo().handleLoading(model).handleError(model)
        // Each success item runs RequestUserInfoCoroutine2 with this fragment, and errors go to
        // LoginUserInfoErrorHandler, whose second argument is null. Collection runs in
        // lifecycleScope, so it is tied to the fragment's lifecycle.
        doOnError(
            LoginUserInfoErrorHandler(this, null),
            userInfoFlow.onSuccess { it.RequestUserInfoCoroutine2(this) }
        ).collectIn(lifecycleScope)
    }

    /**
     * These accessors let the handlers reach the view model and the Facebook manager. loginManager
     * is null before onViewCreated.
     */
    val authViewModel get() = viewModel
    val loginManager get() = authRepository

    companion object {
        /** After the tokens are stored: the user read and routed (requestUserInfo). */
        @JvmStatic
        fun observeViewModel(fragment: LoginFragment) = fragment.requestUserInfo()
    }
}
