package app.web;

import callback.BackCallback;

import com.jalnerex.android.obrerel.ui.web.Hilt_WebActivity;
import com.jalnerex.android.obrerel.ui.web.WebActivity;

/**
 * Back callback that only forwards to injectMembers on the held web activity.
 */
public final class WebActivityModule implements BackCallback {
    public final Hilt_WebActivity activity;

    public WebActivityModule(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // callback.BackCallback
    public final void onBack() {
        this.activity.injectMembers();
    }
}
