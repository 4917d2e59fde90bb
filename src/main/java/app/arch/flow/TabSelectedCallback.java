/*
 * Bridges TabLayout selection events to one Kotlin callback that receives the selected tab's
 * position. Unselect and reselect events are ignored, so tapping the current tab again does not
 * call it.
 */
package app.arch.flow;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;


public final class TabSelectedCallback implements TabLayout.OnTabSelectedListener {
    public final Function1<Integer, Unit> callback;

    public TabSelectedCallback(Function1<? super Integer, Unit> handler) {

        this.callback = (Function1<Integer, Unit>) handler;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    // Forwards the selected tab's position to the callback.
    @Override
    public final void onTabSelected(@Nullable TabLayout.Tab tab) {
        // A null tab is skipped, so the callback is never invoked without a position.
        if (tab != null) {
            Integer valueOf = Integer.valueOf(tab.getPosition());
            this.callback.invoke(valueOf);
        }
    }
}
