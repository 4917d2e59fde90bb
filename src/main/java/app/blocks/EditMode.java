/*
 * Two editor states, EDIT and PREVIEW; getEntries returns one list of them, built once from
 * values() in declaration order.
 */
package app.blocks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EditMode {
    EDIT,
    PREVIEW;

    private static final EnumEntries<EditMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EditMode> getEntries() {
        return entries;
    }
}
