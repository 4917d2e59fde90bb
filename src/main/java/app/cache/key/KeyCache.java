/*
 * Holds one process-wide ConcurrentHashMap, created at class load, shared by callers.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache {
    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap();
    }

}
