/*
 * Runs the onboarding pager from a list of slides parsed out of a remote config JSON string. The
 * same list feeds the pager adapter and the title, description and button text shown for the
 * current position. setupContent logs a view event and wires the continue and login clicks to
 * handler objects that each receive this activity. It also adds a page-change listener built
 * around one such handler and observes account status through another. pages is assigned before
 * any handler is created, and updatePage reads it on each call.
 */
package com.jalnerex.android.obrerel.ui.oboarding

import paywall.trigger.AnalyticsTracker
import paywall.trigger.get
import paywall.trigger.OnboardingStep
import androidx.activity.viewModels
import app.auth.callbacks.AccountStatusLiveData
import com.jalnerex.android.obrerel.R
import app.binding.ActivityOnboardingBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.ConfigKeys
import dagger.hilt.android.AndroidEntryPoint
import app.auth.viewBinding
import app.arch.flow.PageChangeAdapter
import app.arch.flow.onClick
import app.models.PaywallSlide
import app.onboarding.OnNextClick
import app.onboarding.OnPageSelected
import app.onboarding.OnRatingResult
import onboarding.OnboardingPagerAdapter
import app.onboarding.OpenAuthClick

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    val binding: ActivityOnboardingBinding by viewBinding(ActivityOnboardingBinding::inflate)
    val viewModel: OnboardingViewModel by viewModels()

    var pages = listOf<PaywallSlide>()
    var isFirstLaunch: Boolean = true

    override fun setupContent() {
        setupImmersiveWindow()

        val config = remoteConfig
        val onboardingJson = config?.values?.getString(ConfigKeys.ONBOARDING_CONFIG.key)
        val type = object : TypeToken<List<PaywallSlide>>() {}.type
        // When the config or its key is absent, onboardingJson is null, Gson returns null and
        // pages falls back to an empty list; malformed JSON throws instead.
        pages = Gson().fromJson<List<PaywallSlide>>(onboardingJson, type) ?: emptyList()

        val tracker = AnalyticsTracker.get(this)
        tracker?.let {
            val step = pages.getOrNull(0)
            // Logs the first slide's condition, or ONBOARDING_1's when there are no slides;
            // nothing is logged when no tracker is returned.
            it.logEvent("Astra_onboarding_view", "onboarding_condition", step?.condition ?: OnboardingStep.ONBOARDING_1.condition)
        }

        pages.size

        binding.btnContinue.onClick(OnNextClick(this))
        binding.tvLogin.onClick(OpenAuthClick(this))

        // Called before the adapter is attached, so the texts for position 0 appear immediately.
        updatePage(0)
        val adapter = OnboardingPagerAdapter(supportFragmentManager, pages)
        binding.viewPager.apply {
            this.adapter = adapter
            addOnPageChangeListener(PageChangeAdapter(OnPageSelected(this@OnboardingActivity)))
        }
        binding.indicator.setViewPager(binding.viewPager)

        // Observing with the activity as owner ties OnRatingResult to the activity's lifecycle.
        AccountStatusLiveData.getInstance().observe(this, OnRatingResult(this))
    }

    fun updatePage(position: Int) {
        // Only the last position gets onboarding_text_btn: with 3 slides, position 2 equals 3 - 1,
        // but with no slides size - 1 is -1, so position 0 shows text_continue.
        binding.btnContinue.text = if (position == pages.size - 1) getString(R.string.onboarding_text_btn) else getString(R.string.text_continue)

        // An out-of-range position leaves the previous title and description unchanged.
        pages.getOrNull(position)?.let {
            binding.tvTitle.text = it.title
            binding.tvDesc.text = it.description
        }
    }
}
