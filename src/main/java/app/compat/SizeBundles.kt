/*
 * Static helpers that bundleOf calls to store Size and SizeF values under a key.
 */
package app.compat

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object SizeBundles {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, size: SizeF?) {
        bundle.putSizeF(key, size)
    }
}
