/*
 * Runs with the user's yes/no answer to an icon change. On yes, it disables the old launcher
 * component, enables the new one and saves the chosen index to shared preferences. On no, it
 * restores the icon list's selection from the saved index and redraws the list.
 */
package appearance;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;


public final class IconSwitchAction extends Lambda implements Function1 {
    public final AppIcon newIcon;
    public final AppIcon oldIcon;
    public final ApperanceActivity activity;
    /**
     * Position of newIcon in the list. It is what gets persisted, not the icon's name.
     */
    public final int iconIndex;

    public IconSwitchAction(ApperanceActivity activity, AppIcon newIcon, AppIcon oldIcon, int iconIndex) {
        super(1);
        this.activity = activity;
        this.newIcon = newIcon;
        this.oldIcon = oldIcon;
        this.iconIndex = iconIndex;
    }


    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Boolean. Any other type fails this cast.
        if ((boolean) p1) {
            final String iconName = newIcon.getCrsName();
            final String oldIconName = oldIcon.getCrsName();
            final ApperanceActivity activity = this.activity;
            
            KProperty<?>[] delegatedProperties = ApperanceActivity.delegatedProperties;
            // The old component is turned off first. The enable call below then leaves exactly the
            // new alias active. DONT_KILL_APP keeps the running process alive through the switch.
            activity.getPackageManager().setComponentEnabledSetting(
              new ComponentName(activity, "com.jalnerex.android.obrerel." + oldIconName),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
            activity.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(activity, "com.jalnerex.android.obrerel." + iconName),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );

            final SharedPreferences.Editor putInt = activity.getViewModel().settings.sharedPreferences.edit().putInt("KEY_APP_ICON_SELECTED", iconIndex);
            // commit writes synchronously, so the index is stored before this returns.
            putInt.commit();

        } else {
            final ApperanceActivity activity = this.activity;
            KProperty<?>[] delegatedProperties = ApperanceActivity.delegatedProperties;
            RecyclerView.Adapter<?> adapter = activity.getBinding().iconList.getAdapter();
            AppIconAdapter iconAdapter;
            if (adapter instanceof AppIconAdapter) {
                iconAdapter = (AppIconAdapter) adapter;
            } else {
                iconAdapter = null;
            }

            if (iconAdapter != null) {
                // Falls back to 0, the first entry, when nothing was saved yet. Setting
                // previousIndex to the same value clears the pending change.
                iconAdapter.selectedIndex = activity.getViewModel().settings.sharedPreferences.getInt("KEY_APP_ICON_SELECTED", 0);
                iconAdapter.previousIndex = iconAdapter.selectedIndex;
                // A full refresh is needed, because both the old and the tentative selection rows
                // change appearance.
                iconAdapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }
}
