package enumentries

import java.io.Serializable

import kotlin.collections.AbstractList

/**
 * Fixed-size read-only list over enum constants; it never copies or changes the array it is given.
 */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        // Out-of-range indices throw IndexOutOfBoundsException here rather than leaking the
        // array's own exception.
        checkElementIndex(index, size)
        return entries[index]
    }

    /**
     * Returns `true` if this list contains the specified [element].
     *
     * This implementation uses constant-time array search in [entries]
     * for the given [element], performing identity comparisons.
     */
    override fun contains(element: T): Boolean {
        // Since entries are distinct, we can implement indexOf comparing by identity here
        return indexOf(element) >= 0
    }

    /**
     * Returns the index of the specified [element] in this list.
     *
     * This implementation uses constant-time array search for the index of the given [element] in [entries], performing identity comparisons.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // An enum's ordinal equals its array position only when this array holds that enum's
        // constants in declaration order; the identity check rejects anything else. An ordinal of
        // 5 in a 3-entry array returns -1.
        return if (ordinal >= 0 && ordinal <= entries.size - 1 && entries[ordinal] === element) {
            ordinal
        } else {
            -1
        }
    }

    /**
     * Returns the last index of the specified [element] in this list.
     * This implementation delegates to [indexOf].
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * This method replaces the list of entries with a special serializable implementation for resulting list to be serializable.
     */
    @Suppress("UNUSED")
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
