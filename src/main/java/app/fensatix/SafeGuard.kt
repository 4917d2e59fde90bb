package app.fensatix

import c9.AppContext
import c9.OtpFragment
import u9.ExceptionHandler
import u9.RankedItem
import java.util.Collections
import java.util.WeakHashMap

/**
 * Central registry for tracking which objects have already been
 * reported by the FensaTix interception layer.
 */
object SafeGuard {

    /** Whether crash shield is currently enabled. */
    var enabled = false

    /** Weak set of objects that have already been reported. */
    val reportedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    /**
     * Marks the object as reported and records the exception.
     */
    fun reportException(key: Any, th: Throwable?) {
        // While disabled nothing is recorded, so isReported keeps returning false.
        if (!enabled) return
        // Entries are weak, so a key drops out once it is garbage-collected, and the set is not
        // synchronized.
        reportedObjects.add(key)
        val appContext = AppContext
        // The key is marked either way; the exception is only handled and saved when OtpFragment
        // is enabled.
        if (OtpFragment.isEnabled()) {
            ExceptionHandler.handle(th)
            RankedItem(th, RankedItem.Category.FensaTix).save()
        }
    }

    /**
     * Returns true if the given object has already been reported.
     */
    fun isReported(key: Any): Boolean = reportedObjects.contains(key)
}
