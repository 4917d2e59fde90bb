/*
 * Nine kinds of content element, from TEXT to HEADLINE; getEntries returns a single list of them,
 * built once from values() and kept in declaration order.
 */
package app.blocks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ElementType {
    TEXT,
    PARAGRAPH,
    IMAGE,
    VIDEO,
    LINK,
    PDF,
    YOUTUBE,
    BUTTON,
    HEADLINE;

    private static final EnumEntries<ElementType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ElementType> getEntries() {
        return entries;
    }
}
