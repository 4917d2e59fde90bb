/*
 * Runs member injection on the given page detail activity once its context-ready callback fires.
 */
package app.pagedetail;

import com.jalnerex.android.obrerel.ui.pages.detail.Hilt_PageDetailActivity;
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailActivity;

import contextaware.ContextReadyListener;

public final class DetailActivityFinisher implements ContextReadyListener {
  public final Hilt_PageDetailActivity activity;

  /**
   * The PageDetailActivity is stored as its Hilt_PageDetailActivity base, which provides
   * injectMembers.
   */
  public DetailActivityFinisher(PageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextReady() {
    activity.injectMembers();
  }
}
