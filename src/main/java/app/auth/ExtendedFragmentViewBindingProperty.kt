/*
 * Provides a delegated property for the binding of an ActivityHost's view, cached for one view
 * lifecycle at a time. Construction observes the host lifecycle. On the host's onCreate, the
 * property watches viewLifecycleOwnerLiveData and adds itself as an observer of each emitted view
 * lifecycle, so that view's ON_DESTROY disposes of and clears the binding. getValue binds lazily
 * from requireView on the first read for each view, and later reads return the cache until the
 * view is destroyed.
 */
package app.auth

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import app.arch.flow.checkMainThread
import kotlin.reflect.KProperty
import ui.callbacks.ActivityHost

class ExtendedFragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: ActivityHost,
    private val viewBinder: (View) -> T,
    private val disposeEvents: (T) -> Unit
) : LifecycleObserver {
    /**
     * Null before the first read and again after each view ON_DESTROY, so the next view gets a
     * fresh binding.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(ExtendedLifecycleOwnerObserver(fragment, this))
    }

    operator fun getValue(thisRef: ActivityHost, property: KProperty<*>): T {
        checkMainThread()
        binding?.let { return it }

        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Every state except DESTROYED is at least INITIALIZED, so this throws only when the view
        // lifecycle has reached DESTROYED.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Fragment views are destroyed.")
        }

        // Binds the existing view instead of inflating one, so requireView must have a view by
        // now.
        return viewBinder(thisRef.requireView()).also { this.binding = it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeBinding() {
        // Passes the last binding to the callback before it is dropped; viewBinding supplies a
        // no-op callback.
        binding?.let(disposeEvents)
        binding = null
    }

    private class ExtendedLifecycleOwnerObserver<T : ViewBinding>(
        private val fragment: ActivityHost,
        private val viewBindingProperty: ExtendedFragmentViewBindingProperty<T>
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            val hostFragment = fragment
            // The host is used as the LiveData owner, so the watch lasts as long as the host's
            // lifecycle does.
            hostFragment.viewLifecycleOwnerLiveData.observe(hostFragment, ExtendedViewBindingObserver(viewBindingProperty))
        }

        // Attaches the property to every new view lifecycle so the binding is disposed with the view.
        private class ExtendedViewBindingObserver<T : ViewBinding>(
            private val viewBindingProperty: ExtendedFragmentViewBindingProperty<T>
        ) : Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                // The same property instance observes every view lifecycle in turn, which clears
                // the cache once for each view.
                value!!.lifecycle.addObserver(viewBindingProperty)
            }
        }
    }
}

/** The binding of an [ActivityHost]'s view, dropped with that view. */
fun <T : ViewBinding> ActivityHost.viewBinding(viewBinder: (View) -> T) = ExtendedFragmentViewBindingProperty(this, viewBinder) {}
