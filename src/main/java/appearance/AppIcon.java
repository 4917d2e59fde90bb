/*
 * Lists the selectable launcher icons. Each pairs a label string, a mipmap resource and a
 * component name suffix. IconSwitchAction prefixes the app package to that suffix to enable or
 * disable the matching launcher component.
 */
package appearance;

import com.jalnerex.android.obrerel.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppIcon {
    /**
     * Unlike the others, the suffix here is a dotted path. With the package prefix it names the
     * splash activity itself as the component for the light icon.
     */
    ICON_LIGHT(R.string.light, R.mipmap.ic_launcher_light,"ui.splash.SplashActivity"),
    ICON_DARK(R.string.dark, R.mipmap.ic_launcher_dark, "Dark"),
    ICON_ORANGE(R.string.orange, R.mipmap.ic_launcher_orange, "Orange"),
    ICON_GREEN(R.string.green, R.mipmap.ic_launcher_green, "Green"),
    ICON_YELLOW(R.string.yellow, R.mipmap.ic_launcher_yellow, "Yellow"),
    ICON_PURPLE(R.string.purple, R.mipmap.ic_launcher_purple, "Purple");

    /**
     * Built once from values(), so it keeps the declaration order. Stored indexes such as the
     * saved icon index depend on that order.
     */
    private static final EnumEntries<AppIcon> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String crsName;

    private final int resourceLaunchIcon;
    private final int resourceName;

    AppIcon (int resourceName, int resourceLaunchIcon, @NotNull String crsName) {
        this.resourceName = resourceName;
        this.resourceLaunchIcon = resourceLaunchIcon;
        this.crsName = crsName;
    }

    @NotNull
    public static EnumEntries<AppIcon> getEntries() {
        return entries;
    }

    @NotNull
    public final String getCrsName() {
        return this.crsName;
    }


    public final int getResourceLaunchIcon() {
        return this.resourceLaunchIcon;
    }


    public final int getResourceName() {
        return this.resourceName;
    }
}
