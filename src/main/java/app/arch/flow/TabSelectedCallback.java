package app.arch.flow;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import tabs.TabPositionHandler;

/**
 * Adapts a tab-selection listener to an Int callback; reselect and unselect events do nothing.
 */
public final class TabSelectedCallback implements TabLayout.d_2 {
    public final Function1<Integer, Unit> callback;

    public TabSelectedCallback(TabPositionHandler handler) {

        this.callback = handler;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void c() {

    }

    // Forwards the selected tab's position to the callback.
    @Override
    public final void b(@Nullable TabLayout.g_2 tab) {
        // A null tab is ignored, so the callback never receives a null position.
        if (tab != null) {
            Integer valueOf = Integer.valueOf(tab.d);
            this.callback.invoke(valueOf);
        }
    }
}
