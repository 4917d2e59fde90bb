/*
 * Builds an instance on first request and reuses it; the volatile field and double-checked lock
 * make concurrent first calls run creator once.
 */
package app.player

/** One lazily built instance per holder; companions of single-instance classes extend it. */
open class SingletonHolder<T>(private val creator: () -> T) {
    @Volatile
    private var instance: T? = null

    /**
     * A creator returning null caches nothing, so creator runs again on the next call.
     */
    fun getInstance(): T = instance ?: synchronized(this) { instance ?: creator().also { instance = it } }

    /** The same instance, as PaywallSettings' Java callers read it. */
    fun getCurrent(): T = getInstance()
}

/** Like [SingletonHolder], for classes built from one argument (e.g. a Context). */
open class ArgSingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    /**
     * arg is used only for the first build; later calls get the same instance whatever arg they
     * pass.
     */
    fun getInstance(arg: A): T = instance ?: synchronized(this) { instance ?: creator(arg).also { instance = it } }
}
