/*
 * Lists the theme choices: follow the system, light or dark. Each has a display title and a
 * drawable icon.
 */
package appearance;

import com.jalnerex.android.obrerel.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    SYSTEM("System", R.drawable.ic_system_mode),
    LIGHT("Light", R.drawable.ic_light_mode),
    DARK("Dark", R.drawable.ic_dark_mode);

    /**
     * Keeps declaration order: SYSTEM, LIGHT, DARK. Code that indexes entries by position relies
     * on it.
     */
    private static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String title;
    private final int resource;

    ThemeMode(@NotNull String title, int resource) {
        this.title = title;
        this.resource = resource;
    }

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }

    @NotNull()
    public final String getTitle() {
        return title;
    }


    public final int getResource() {
        return resource;
    }
}
