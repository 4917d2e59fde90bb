/*
 * Opens the appearance screen under the app's real Application and taps rows in its two lists. A
 * theme row stores the mode in the app's preferences, sets AppCompat's default night mode and
 * reports an OK result. An icon row first asks for confirmation. It then enables one launcher
 * alias, disables the splash entry and stores the chosen index.
 */
package com.jalnerex.android.obrerel.ui.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.confirm.ConfirmDialogFragment
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Appearance as the account tab opens it: the theme mode kept and applied, the icon alias switched. */
@RunWith(RobolectricTestRunner::class)
class ApperanceActivityTest {
    private fun open(): ApperanceActivity {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)
        val intent = Intent(RuntimeEnvironment.getApplication(), ApperanceActivity::class.java)
        return Robolectric.buildActivity(ApperanceActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Idles before the click so the recycler has bound its rows, and after it so the click's work
     * runs.
     */
    private fun ApperanceActivity.tap(list: Int, position: Int) {
        val recycler = findViewById<RecyclerView>(list)
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The same preferences file the app writes, read directly to check what the screen saved.
     */
    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)

    @Test
    fun aThemeModeIsKeptAppliedAndReported() {
        val activity = open()
        // Row 2 of the theme list is Dark.
        activity.tap(R.id.recyclerViewTheme, 2)

        assertEquals("Dark", prefs().getString("KEY_MODE", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anIconConfirmedSwitchesTheLauncherAlias() {
        val activity = open()
        activity.tap(R.id.recyclerViewAppIcon, 2)
        // The confirmation dialog is found by using its class's simple name as the tag.
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment
        dialog.requireView().findViewById<View>(R.id.btnAllow).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val packageManager = activity.packageManager
        val orange = ComponentName(activity, "com.jalnerex.android.obrerel.Orange")
        val light = ComponentName(activity, "com.jalnerex.android.obrerel.ui.splash.SplashActivity")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(orange))
        // Enabling the Orange alias goes together with disabling the splash activity's own
        // launcher entry.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(light))
        // The chosen icon index, 2, is stored for later.
        assertEquals(2, prefs().getInt("KEY_APP_ICON_SELECTED", 0))
    }
}
