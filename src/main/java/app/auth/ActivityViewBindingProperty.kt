/*
 * Provides a delegated property that inflates an activity's view binding and installs it as the
 * content view at ON_CREATE. Constructing the property registers it as an observer of the activity
 * lifecycle. At ON_CREATE it reuses or inflates the binding, runs beforeSetContent, sets the root
 * as content, unregisters itself and calls setupContent. getValue can also inflate lazily if it is
 * read earlier, and ON_CREATE then installs that same instance.
 */
package app.auth

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import app.arch.flow.checkMainThread
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import kotlin.reflect.KProperty

class ActivityViewBindingProperty<T : ViewBinding>(
    private val activity: BaseActivity,
    private val viewBinder: (LayoutInflater) -> T,
    private val beforeSetContent: () -> Unit
) : LifecycleObserver {
    /**
     * Shared by getValue and createBinding so that only one inflated instance is ever set as
     * content.
     */
    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    // Sets the binding as content view once, then stops observing the activity.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBinding() {
        val hostActivity = activity
        if (binding == null) {
            binding = viewBinder(hostActivity.layoutInflater)
        }

        // Runs after inflation and before setContentView, so the hook can already use the
        // binding's views.
        beforeSetContent()

        hostActivity.setContentView(binding?.root)
        hostActivity.lifecycle.removeObserver(this)
        // Called after setContentView, so setupContent can find the views it needs.
        hostActivity.setupContent()
    }

    operator fun getValue(thisRef: BaseActivity, property: KProperty<*>): T {
        checkMainThread()
        // A read before ON_CREATE inflates and caches the binding here, and createBinding then
        // skips its own inflation.
        return binding ?: viewBinder(activity.layoutInflater).also { binding = it }
    }
}

/** The activity's binding: inflated, set as content view and followed by setupContent() at ON_CREATE. */
fun <T : ViewBinding> BaseActivity.viewBinding(viewBinder: (LayoutInflater) -> T) =
    ActivityViewBindingProperty(this, viewBinder) {}

/**
 * Alias that behaves exactly like viewBinding.
 */
fun <T : ViewBinding> BaseActivity.activityBinding(viewBinder: (LayoutInflater) -> T) = viewBinding(viewBinder)
