/*
 * Adapts a BoardActivity to the d.b_2 callback. When a() is called, the stored activity's
 * injectMembers runs, so injection happens whenever the caller fires it.
 */
package app.boarddetail.actions;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;
import com.jalnerex.android.obrerel.ui.board.detail.Hilt_BoardActivity;

public final class ActivityInjectionCallback implements d.b_2 {
    public final Hilt_BoardActivity activity;

    public ActivityInjectionCallback(BoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.injectMembers();
    }
}
