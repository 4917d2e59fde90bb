/*
 * Provides a delegated property for a Fragment's view binding that is valid for one view lifecycle
 * at a time. Construction observes the fragment lifecycle. On the fragment's onCreate, the
 * property subscribes to viewLifecycleOwnerLiveData, and each emitted view lifecycle gets this
 * property as an observer. That view's ON_DESTROY then runs disposeEvents and nulls the cache.
 * getValue must run on the main thread and binds lazily from requireView, so the first read after
 * each onCreateView creates a binding for the new view.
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
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBinder: (View) -> T,
    private val disposeEvents: (T) -> Unit
) : LifecycleObserver {
    /**
     * Cache that is cleared at each view ON_DESTROY, so a recreated view is never read through a
     * stale binding.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleOwnerObserver(fragment, this))
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        checkMainThread()
        binding?.let { return it }

        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Only a DESTROYED view lifecycle fails this check, because INITIALIZED is the lowest
        // state that isAtLeast accepts.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Fragment views are destroyed.")
        }

        // viewBinder binds the existing root view, so reads are valid only between onCreateView
        // and the view's destruction.
        return viewBinder(thisRef.requireView()).also { this.binding = it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeBinding() {
        // The callback sees the binding before it is set to null; the public factories all pass a
        // no-op.
        binding?.let(disposeEvents)
        binding = null
    }

    private class LifecycleOwnerObserver<T : ViewBinding>(
        private val fragment: Fragment,
        private val viewBindingProperty: FragmentViewBindingProperty<T>
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            val hostFragment = fragment
            // The fragment is the LiveData owner, so subscribing in onCreate covers every view the
            // fragment creates later.
            hostFragment.viewLifecycleOwnerLiveData.observe(hostFragment, ViewBindingObserver(viewBindingProperty))
        }

        // Attaches the property to every new view lifecycle so the binding is disposed with the view.
        private class ViewBindingObserver<T : ViewBinding>(
            private val viewBindingProperty: FragmentViewBindingProperty<T>
        ) : Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                // Registers the same property on each view lifecycle, so its ON_DESTROY handler
                // fires once for each view.
                value!!.lifecycle.addObserver(viewBindingProperty)
            }
        }
    }
}

/** A fragment's binding of its view, dropped with that view. */
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T) = FragmentViewBindingProperty(this, viewBinder) {}

/**
 * Alias with the same behaviour as viewBinding, used for dialog fragments.
 */
fun <T : ViewBinding> Fragment.dialogViewBinding(viewBinder: (View) -> T) = viewBinding(viewBinder)

/**
 * Non-extension form for call sites that pass the fragment explicitly.
 */
fun <T : ViewBinding> fragmentViewBinding(fragment: Fragment, viewBinder: (View) -> T) = fragment.viewBinding(viewBinder)

/** `ViewBindings.viewBinding(this, bind)`, as some fragments write it. */
object ViewBindings {
    // Delegates to Fragment.viewBinding, so the behaviour is identical.
    fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBinder: (View) -> T) = fragment.viewBinding(viewBinder)
}

/**
 * Another alias for Fragment.viewBinding.
 */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T) = viewBinding(viewBinder)
