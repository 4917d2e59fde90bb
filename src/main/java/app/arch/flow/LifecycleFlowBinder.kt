/*
 * Collects a flow once per fragment view, restarting it for each new view-lifecycle emission and
 * pausing it below STARTED.
 */
package app.arch.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into [action] once for every new view lifecycle of the fragment. */
class LifecycleFlowBinder<T>(
    private val lifecycleOwner: Fragment,
    private val viewLifecycleOwner: Fragment,
    private val flow: Flow<T>,
    private val action: (T) -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleOwner.viewLifecycleOwnerLiveData.observe(lifecycleOwner) {
            // This scope belongs to the current view, so destroying that view cancels the
            // collection, and the next view's emission launches a fresh one.
            viewLifecycleOwner.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                flow.collect { action.invoke(it) }
            }
        }
    }
}
