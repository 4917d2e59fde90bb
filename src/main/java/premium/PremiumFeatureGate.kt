/*
 * Collects the permissions of the chosen features. If all are held, the listener gets true at
 * once; otherwise the system multi-permission request is launched. The call order matters:
 * features must be set before a listener is added, because addListener reads them immediately. The
 * alias methods all funnel into setFeatures, addListener or handle(Map), and handle(Map) passes
 * the permission answer to the one stored listener.
 */
package premium

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.boarddetail.actions.ProductResultDispatcher
import app.permission.PremiumFeature
import java.lang.ref.WeakReference

/**
 * Runtime-permission gate of a fragment (not a premium check, despite the name): the listener of
 * addListener gets true once every permission of the features set is granted, asking for the
 * missing ones first. Made while the fragment is constructed, so the request launcher is
 * registered before the fragment starts.
 */
class PremiumFeatureGate(private val fragment: WeakReference<Fragment>) {
    /**
     * Empty until it is set; with no features the permission list is empty and all() is true, so
     * the listener gets true without any request.
     */
    private var features: Array<out PremiumFeature> = emptyArray()
    /**
     * Only one listener is held; each addListener replaces it, so a pending request's answer
     * reaches the newest listener.
     */
    private var listener: ((Boolean) -> Any?)? = null
    /**
     * Null if the fragment reference is already cleared; registerForActivityResult has to run
     * before the fragment starts, which is why this is a property initializer.
     */
    private val launcher = fragment.get()?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ProductResultDispatcher(this)::onActivityResult
    )

    fun setFeatures(features: Array<out PremiumFeature>) {
        this.features = features
    }

    fun addListener(listener: (Boolean) -> Any?) {
        this.listener = listener
        // The listener is stored even when the fragment or its context is gone, but then neither
        // the callback nor the request runs.
        val context = fragment.get()?.context ?: return
        // The permissions of all features, flattened; a permission shared by two features appears
        // twice.
        val permissions = features.flatMap { it.permissions.asList() }
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener(true)
        } else {
            // Every listed permission is requested, including those already granted; for example,
            // [A, B] with only A held asks for both.
            launcher?.launch(permissions.toTypedArray())
        }
    }

    /** [setFeatures] and [addListener] in the forms the page editor and its element editors call them. */
    fun requireFeatures(vararg features: PremiumFeature) = setFeatures(features)
    fun request(listener: (Boolean) -> Any?) = addListener(listener)
    /** [listener] runs once the permissions are granted. */
    fun onAllowed(listener: () -> Unit) = addListener { granted -> if (granted) listener() }
    /**
     * Same as onAllowed: a denial never reaches the listener.
     */
    fun handle(listener: () -> Unit) = onAllowed(listener)

    /** The permission answers: the listener gets whether all were granted. */
    fun handle(result: Map<*, *>) {
        // True only if every answer is true; an empty map also gives true.
        listener?.invoke(result.values.all { it == true })
    }

    /** The create screens' names for setFeatures and addListener. */
    fun setFeature(vararg features: PremiumFeature) = setFeatures(features)

    fun withFeatures(vararg features: PremiumFeature) = setFeatures(features)

    fun doWithPermission(listener: (Boolean) -> Any?) = addListener(listener)

    /** Runs action once the permissions are granted. */
    operator fun invoke(action: () -> Unit) = addListener { if (it) action() }
}
