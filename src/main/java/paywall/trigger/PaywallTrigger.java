/*
 * Enum of five trigger kinds, each mapped to a capitalized label returned by getValue. getEntries
 * exposes a read-only list built once from values() in declaration order.
 */
package paywall.trigger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaywallTrigger {
    SETTING("Setting"),
    ONBOARDING("Onboarding"),
    REOPEN("Reopen"),
    ICON("Icon"),
    LIMIT("Limit");

    private static final EnumEntries<PaywallTrigger> $ENTRIES;
    @NotNull
    private final String value;

    static {
        PaywallTrigger[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values);
    }

    PaywallTrigger(String value2) {
        this.value = value2;
    }

    @NotNull
    public static EnumEntries<PaywallTrigger> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
