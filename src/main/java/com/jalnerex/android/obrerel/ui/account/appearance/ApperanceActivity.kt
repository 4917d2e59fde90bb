/*
 * Shows two pickers, one for the app icon and one for the theme mode, each opened on the current
 * choice read from the view model's local preferences. setupContent styles the window, then builds
 * both adapters, then wires the back button. Each pick goes to a handler built from this activity
 * and the full list of options.
 */
package com.jalnerex.android.obrerel.ui.account.appearance

import androidx.activity.viewModels
import appearance.ActivityTapHandler
import appearance.AppIcon
import appearance.AppIconAdapter
import appearance.AppIconPickHandler
import appearance.AppearanceModeAdapter
import appearance.AppearanceModeHandler
import appearance.ThemeMode
import com.jalnerex.android.obrerel.R
import app.binding.ActivityApperanceBinding
import app.player.GridSpacingDecoration
import app.auth.viewBinding
import app.arch.flow.setOnClick
import kotlin.reflect.KProperty

class ApperanceActivity : Hilt_ApperanceActivity() {
    val binding by viewBinding(ActivityApperanceBinding::inflate)

    val viewModel: ApperanceViewModel by viewModels()

    override fun setupContent() {
        applyWindowStyle()

        setupAdapters()

        initEvents()
    }

    private fun setupAdapters() {
        //setupAppIconAdapter
        val listAppIcons = AppIcon.values()
        // Passes the int stored under KEY_APP_ICON_SELECTED as the adapter's current choice, or 0
        // when nothing is stored.
        val appIconAdapter = AppIconAdapter(
            listAppIcons,
            viewModel.localRepository.prefs.getInt("KEY_APP_ICON_SELECTED", 0)
        ).apply {
            onSelect = AppIconPickHandler(this@ApperanceActivity, listAppIcons)
        }
        binding.recyclerViewAppIcon.adapter = appIconAdapter
        // Sets up a 3-column spacing, with the margin dimension truncated from float pixels to
        // Int.
        binding.recyclerViewAppIcon.addItemDecoration(
            GridSpacingDecoration(
                3,
                resources.getDimension(R.dimen.icon_app_margin_left).toInt()
            )
        )


        //setupAppTheme
        val listThemes = ThemeMode.values()
        // Uses SYSTEM's title both when the key is absent and when getString yields null.
        val currModeName =
            viewModel.localRepository.prefs.getString("KEY_MODE", ThemeMode.SYSTEM.title)
                ?: ThemeMode.SYSTEM.title
        // Gives -1 when the stored title matches no ThemeMode, and that value is passed to the
        // adapter as is.
        val currModePosition = listThemes.indexOfFirst {
            it.title == currModeName
        }

        val adapter = AppearanceModeAdapter(
            listThemes,
            currModePosition
        ).apply {
            onSelect = AppearanceModeHandler(this@ApperanceActivity, listThemes)
        }
        binding.recyclerViewTheme.adapter = adapter
    }

    companion object {
        /** The activity's delegated properties (its binding and view model), as Java reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ApperanceActivity::binding, ApperanceActivity::viewModel)
    }

    private fun initEvents() {
        binding.imgBack.setOnClick(ActivityTapHandler(this@ApperanceActivity))
    }
}
