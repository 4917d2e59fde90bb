/*
 * Lets implementers take the result bundle first and the request key second.
 */
package app.fragment

import android.os.Bundle

/**
 * androidx's FragmentResultListener with its arguments in the order its implementers here take
 * them (the result first, then the request key).
 */
interface FragmentResultListener : androidx.fragment.app.FragmentResultListener {
    fun onFragmentResult(data: Bundle, requestKey: String)

    /**
     * androidx calls this overload with the key first, and it forwards to the swapped-order
     * method, so implementers override only that method.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) = onFragmentResult(result, requestKey)
}
