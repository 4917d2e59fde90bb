package functions

/**
 * The base of the decompiled member-reference click handlers (kotlin.jvm.internal's bound
 * FunctionReferenceImpl in the compiled app): it keeps the bound [receiver] that invoke calls into
 * and the referenced member's owner, name and signature. Written as a plain class, since neither
 * Kotlin nor Java source can extend FunctionReferenceImpl (a raw Function) and implement a typed
 * Function such as the () -> Unit and (Int) -> Unit that the adapters take.
 */
abstract class FunctionReferenceBase(
    val arity: Int,
    @JvmField protected val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String
)
