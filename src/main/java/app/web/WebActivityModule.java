package app.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnerex.android.obrerel.ui.web.Hilt_WebActivity;
import com.jalnerex.android.obrerel.ui.web.WebActivity;

/**
 * Context-available listener of WebActivity (its Hilt base registers it) that only forwards to
 * injectMembers on the held web activity.
 */
public final class WebActivityModule implements OnContextAvailableListener {
    public final Hilt_WebActivity activity;

    public WebActivityModule(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }
}
