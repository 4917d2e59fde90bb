/*
 * Groups lists of BoardItemsHost under AccessTokenAppIdPair keys in a mutable HashMap, appending
 * to the existing list when a key repeats. writeReplace and addEvents first ask FensaTixHandler
 * whether this object is flagged. Any Throwable they catch goes to FensaTixHandler.handleThrowable
 * instead of reaching the caller. Serialization writes an AppEventMapProxy holding the map, and
 * the proxy's readResolve wraps it in a new AppEventMap.
 */
package appevents

import fensatix.FensaTixHandler
import java.io.ObjectStreamException
import java.io.Serializable

class AppEventMap : Serializable {
    val events: HashMap<AccessTokenAppIdPair, MutableList<BoardItemsHost>> =
        HashMap()

    constructor()

    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<BoardItemsHost>>) {
        // Copies the entries into this instance's own map, but the value lists are the same list
        // objects held by the passed-in map.
        events.putAll(appEventMap)
    }

    // Serialized through a proxy object
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        // Once FensaTix has flagged this object, serialization writes null instead of the
        // proxy.
        if (FensaTixHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            return AppEventMapProxy(
                events
            )
        } catch (e: Throwable) {
            FensaTixHandler.handleThrowable(this, e)
        }
        // Reached only after a throwable while building the proxy, so a failure serializes as
        // null.
        return null
    }

    fun addEvents(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        appEvents: List<BoardItemsHost>
    ) {
        if (FensaTixHandler.isObjectCrashing(this)) {
            // A flagged object ignores new events without any error.
            return
        }

        try {
            if (events.containsKey(accessTokenAppIdPair).not()) {
                // A new mutable copy, so later appends never change the caller's list.
                events[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                // Appends in order, and duplicate events are kept.
                events[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (e: Throwable) {
            FensaTixHandler.handleThrowable(this, e)
        }
    }

    class AppEventMapProxy(
        val proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<BoardItemsHost>>
    ) :
        Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AppEventMap(proxyEvents)
        }
    }
}
