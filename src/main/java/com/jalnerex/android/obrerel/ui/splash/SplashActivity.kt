/*
 * Startup screen: it installs the system splash screen, applies the stored theme mode and records
 * the device's Android ID in local preferences. It then opens a billing connection. When billing
 * setup reports it is done, it queries purchased products and passes the results to a
 * BillingCallback. Activity results from settings go to a SettingsResultCallback.
 */
package com.jalnerex.android.obrerel.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import callbacks.BillingCallback
import callbacks.SettingsResultCallback
import callbacks.SplashKeepCondition
import app.binding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import app.paywall.BillingManager
import app.arch.flow.setThemeMode
import app.auth.viewBinding

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val binding: ActivitySplashBinding by viewBinding(ActivitySplashBinding::inflate)

    val viewModel: SplashViewModel by viewModels()

    /**
     * The setup callback is bound here, so the purchase query waits for the connection that
     * setupContent starts.
     */
    private val billingManager = BillingManager().apply {
        onSetupFinished = this@SplashActivity::onBillingSetupFinished
    }

    /**
     * Activity result launchers must be registered before the activity starts, which is why this
     * is a property initializer.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingsResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(SplashKeepCondition())
        super.onCreate(savedInstanceState)
    }

    override fun setupContent() {
        // The theme is applied first, before the window is made immersive.
        setThemeMode(viewModel.localRepository.themeMode)
        setupImmersiveWindow()
        // The Android ID is copied into preferences on every launch, overwriting any stored value.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.localRepository.deviceId = androidId

        billingManager.startConnection(this)
    }

    private fun onBillingSetupFinished() {
        billingManager.queryPurchasedProducts(BillingCallback(this))
    }
}
