/*
 * Exposes Bundle.putBinder as a static helper, which bundleOf uses for IBinder values.
 */
package app.compat

import android.os.Bundle
import android.os.IBinder

object BinderBundles {

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
