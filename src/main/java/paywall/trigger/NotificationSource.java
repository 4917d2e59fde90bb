/*
 * Enum of two sources, each carrying a lowercase string returned by getValue. The static block
 * builds the read-only entries list once from values(), and getEntries returns that shared list.
 */
package paywall.trigger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotificationSource {
    NOTIFICATION("notification"),
    REOPEN("reopen");

    private static final EnumEntries<NotificationSource> $ENTRIES;
    @NotNull
    private final String value;

    static {
        NotificationSource[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values);
    }

    NotificationSource(String value2) {
        this.value = value2;
    }

    @NotNull
    public static EnumEntries<NotificationSource> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
