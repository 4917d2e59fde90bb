package functions

/**
 * The Kotlin lambda base (kotlin.jvm.internal.Lambda with its arity) under the name that the
 * decompiled click handlers extend.
 */
typealias ArityFunction = kotlin.jvm.internal.Lambda<Unit>
