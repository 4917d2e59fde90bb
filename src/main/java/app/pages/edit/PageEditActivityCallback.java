/*
 * Runs the page edit activity's member injection when this InjectMembersCallback fires, by
 * delegating to injectMembers on the activity it was built with.
 */
package app.pages.edit;

import com.jalnerex.android.obrerel.ui.pages.edit.Hilt_PageEditActivity;
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity;

import listeners.InjectMembersCallback;

public final class PageEditActivityCallback implements InjectMembersCallback {
    public final Hilt_PageEditActivity activity;

    public PageEditActivityCallback(PageEditActivity pageEditActivity) {
        this.activity = pageEditActivity;
    }

    @Override
    public final void injectMembers() {
        this.activity.injectMembers();
    }
}
