package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Fragment-ktx's setFragmentResult under the name its minified callers use: f0_2.a(fragment, key, bundle). */
object f0_2 {
    @JvmStatic
    fun a(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}
