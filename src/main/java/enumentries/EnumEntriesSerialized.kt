package enumentries

import java.io.Serializable

/**
 * Serialized form keeps only the enum class, not the constants themselves.
 */
class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * The array's component type is the enum class; the cast is unchecked but holds for any
     * Array<E>.
     */
    @Suppress("UNCHECKED_CAST")
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    // Rebuilds the entries list from the enum class when deserialized
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    private companion object
}
