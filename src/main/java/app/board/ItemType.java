/*
 * Eight kinds of board item. getEntries returns an EnumEntries list built once in the static
 * initializer from values(), in declaration order.
 */
package app.board;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ItemType {
    TEXT,
    IMAGE,
    VIDEO,
    LINK,
    RECORDING,
    PDF,
    YOUTUBE,
    FOLDER;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }
}
