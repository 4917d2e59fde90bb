/*
 * Answers platform version questions: whether the device runs Android 13 or a later preview, and
 * which SDK extension levels are present.
 */
package app.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildCompat {

    @JvmStatic
    fun isAtLeastTiramisu(): Boolean {
        // On SDK 32 a preview build counts when its codename sorts at or after TIRAMISU: CODENAME
        // "Tiramisu" gives compareTo 0, so the result is true, while a release build reports "REL"
        // and gets false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) true
        else if (Build.VERSION.SDK_INT == 32) {
            val codeName = Build.VERSION.CODENAME
            "REL" != codeName && codeName.uppercase(Locale.ROOT)
                .compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0
        } else false
    }

    /**
     * SdkExtensions exists only from API R, so each lookup falls back to 0 on older devices; these
     * values are computed once, when the object is first initialized.
     */
    @Suppress("unused")
    private val BASE_EXTENSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.R) else 0

    @Suppress("unused")
    private val S_EXTENSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.getExtensionVersion(Build.VERSION_CODES.S) else 0

    @Suppress("unused")
    private val TIRAMISU_EXTENSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.getExtensionVersion(
            Build.VERSION_CODES.TIRAMISU
        ) else 0

    @Suppress("unused")
    private val AD_SERVICES_EXTENSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersions.getExtensionVersion(
            1000000
        ) else 0

    object ExtensionVersions
    {
        fun getExtensionVersion(version: Int): Int {
            return SdkExtensions.getExtensionVersion(version)
        }
    }
}
