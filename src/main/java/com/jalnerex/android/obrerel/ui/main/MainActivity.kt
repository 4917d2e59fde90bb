/*
 * Builds the main screen: a pager of tabs with custom tab views, a support button shown only when
 * remote config allows it, and a keyboard tab icon that reflects whether the keyboard is enabled.
 * setupContent must run its steps in order. The pager gets its adapter and is linked to the tab
 * layout first, which creates the tabs. Custom views are then set on those tabs, and only after
 * that can updateKeyboardTabIcon swap the keyboard icon. Tab selection, support clicks and
 * keyboard permission status are handled by objects that receive this activity. The method ends by
 * requesting notification permission, fetching the messaging token and possibly opening the
 * paywall.
 */
package com.jalnerex.android.obrerel.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import core.MainCallbacks
import com.jalnerex.android.obrerel.R
import app.binding.ActivityMainBinding
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity
import com.google.firebase.messaging.FirebaseMessaging
import androidx.core.content.ContextCompat as ThemeHelper
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as StringBuilderHelper
import dagger.hilt.android.AndroidEntryPoint
import app.auth.viewBinding
import app.arch.flow.BundleNoOpLambdaC
import app.arch.flow.TabSelectedCallback
import app.arch.flow.hide
import app.arch.flow.isOwnImeEnabled
import app.arch.flow.onClick
import app.arch.flow.show
import app.models.TabItem
import app.config.ConfigKeys
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import ui.keyboardsetup.KeyboardPermissionStatusLiveData
import tabs.BoardItemsHost
import tabs.SupportClickHandler
import tabs.TabPagerAdapter
import tabs.TabSelectedHandler
import tabs.TabType

/** Hosts the main tabs. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val binding by viewBinding(ActivityMainBinding::inflate)

    val viewModel by viewModels<MainViewModel>()

    /**
     * Order must match the pager pages and TabType ordinals, because custom views are applied by
     * index and the keyboard tab is looked up by TabType.KEYBOARD.ordinal.
     */
    private val tabs =
        arrayOf(
            TabItem(R.drawable.selector_tab_home, R.string.tab_home),
            TabItem(R.drawable.selector_tab_keyboard, R.string.tab_keyboard),
            TabItem(R.drawable.selector_tab_pages, R.string.tab_pages),
            TabItem(R.drawable.selector_tab_account, R.string.tab_account)
        )

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity starts; the permission result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(
        StringBuilderHelper()
    ) {
    }

    /**
     * Taken from the "open_from_keyboard" extra at the start of setupContent, and false when that
     * extra is absent.
     */
    var openFromKeyboard = false

    override fun setupContent() {
        openFromKeyboard = intent.getBooleanExtra("open_from_keyboard", false)
        applyWindowStyle()
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager)
        // Keeps every page alive, since the limit equals the number of TabType entries, so
        // switching tabs does not recreate page fragments.
        binding.viewPager.offscreenPageLimit = TabType.entries.size
        // Passing false means the tabs are not rebuilt automatically when the adapter changes.
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            false
        )
        binding.tabLayout.getTabAt(0)?.customView?.isActivated = true
        // A missing remote config or a missing value falls back to false, which hides the support
        // button.
        val shouldPapertrail = remoteConfig?.getValue(
            ConfigKeys.HAS_SHOW_SUPPORT_CONFIG,
            Boolean::class.javaObjectType
        ) ?: false
        if (shouldPapertrail) {
            binding.imgSupport.show()
        } else {
            binding.imgSupport.hide()
        }

        // Each tab item gets an inflated item_tab view with its icon and title; items beyond the
        // tab layout's tab count are skipped.
        for (i in tabs.indices) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
            tabView.findViewById<ImageView>(R.id.imgTab).setImageResource(tabs[i].iconResource)
            tabView.findViewById<TextView>(R.id.tvTitle).text = getString(tabs[i].titleResource)
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            tab.setCustomView(tabView)
        }
        // Must come after the custom views are set, because it edits the keyboard tab's custom
        // view.
        updateKeyboardTabIcon()
        binding.tabLayout.addOnTabSelectedListener(TabSelectedCallback(TabSelectedHandler(this)))
        binding.imgSupport.onClick(SupportClickHandler(this))
        KeyboardPermissionStatusLiveData.getInstance()
            .observe(this, BoardItemsHost(this))

        // Notification permission is requested at runtime only from Android 13 (TIRAMISU) on;
        // older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ThemeHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(MainCallbacks(this))

        // When the "is_open_paywall" extra is true, TrialExpiredActivity opens over this screen,
        // sliding up while this screen stays still.
        val cameFromKeyboard = intent.getBooleanExtra("is_open_paywall", false)
        if (cameFromKeyboard) {
            val intent = Intent(this, TrialExpiredActivity::class.java)
                .putExtras(Bundle().apply(BundleNoOpLambdaC.instance))
            startActivity(intent)
            // Called right after startActivity so the custom animation applies to that transition.
            overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
        }
    }


    /** Shows a warning icon on the keyboard tab while the keyboard is not enabled. */
    fun updateKeyboardTabIcon() {
        // If the tab or its custom view is missing, nothing changes.
        val keyboardTab = binding.tabLayout.getTabAt(TabType.KEYBOARD.ordinal)
        keyboardTab?.customView?.apply {
            this.findViewById<ImageView>(R.id.imgTab).setImageResource(
                when (isOwnImeEnabled(this@MainActivity)) {
                    true -> R.drawable.selector_tab_keyboard
                    false -> R.drawable.selector_tab_warning_keyboard
                }
            )
        }
    }
}
