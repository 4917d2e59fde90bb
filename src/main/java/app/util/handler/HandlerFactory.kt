/*
 * Builds asynchronous Handlers, trying the platform factory and then a reflective constructor
 * before falling back to a plain Handler, and keeps a main-looper dispatcher built from one.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // null when the main looper's handler can't be created
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Below API 28, the three-argument constructor with async true is tried; only
        // NoSuchMethodException falls back to a plain, synchronous Handler.
        return try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                .newInstance(looper, null, true) as Handler
        } catch (_: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
