/*
 * Ready listener that keeps a search activity and calls its inject method when onReady fires. The
 * constructor takes a SearchActivity but stores it under its Hilt_SearchActivity type.
 */
package app.search;

import com.jalnerex.android.obrerel.ui.board.search.Hilt_SearchActivity;
import com.jalnerex.android.obrerel.ui.board.search.SearchActivity;

import listeners.ReadyListener;

public final class SearchActivityCallback implements ReadyListener {
    public final Hilt_SearchActivity activity;

    public SearchActivityCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        activity.inject();
    }
}
