/*
 * Callback that injects the stored activity's members once onReady fires.
 */
package appearance;

import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity;
import com.jalnerex.android.obrerel.ui.account.appearance.Hilt_ApperanceActivity;

import listeners.ReadyListener;

/**
 * Holds the activity under its generated Hilt base type, which exposes injectMembers.
 */
public final class ActivityRefreshCallback implements ReadyListener {
	public final Hilt_ApperanceActivity activity;
	
	public ActivityRefreshCallback(ApperanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReady() {
		this.activity.injectMembers();
	}
}
