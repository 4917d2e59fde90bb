/*
 * A Bundle callback that discards the Bundle without any effect.
 */
package app.arch.flow

import android.os.Bundle

object BundleNoOpLambdaE : ((Bundle) -> Unit) {
    override fun invoke(bundle: Bundle) {

    }
}
