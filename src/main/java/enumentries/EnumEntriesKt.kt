/*
 * Wraps an array of enum constants as a read-only list of entries.
 */
package enumentries

public fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntriesList<T> = EnumEntriesList(entries)
