/*
 * Process-wide singleton holding a bounded cache of drawable data keyed by string.
 */
package common;

import cache.BoundedCache;
import drawable.DrawableData;

public final class DrawableCache {
	public static final DrawableCache instance = new DrawableCache();
	public final BoundedCache<String, DrawableData> cache = new BoundedCache<>(20);
}
