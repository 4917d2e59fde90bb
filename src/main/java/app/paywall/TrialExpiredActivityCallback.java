/*
 * Context-available listener that calls inject() on the trial-expired activity once that
 * activity's context exists.
 */
package app.paywall;

import com.jalnerex.android.obrerel.ui.paywall.Hilt_TrialExpiredActivity;
import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity;

import contextaware.ContextAvailableListener;

public final class TrialExpiredActivityCallback implements ContextAvailableListener {
   public final Hilt_TrialExpiredActivity activity;

   /**
    * Stored through its Hilt_TrialExpiredActivity supertype, which is where inject() is reached.
    */
   public TrialExpiredActivityCallback(TrialExpiredActivity trialExpiredActivity) {
      this.activity = trialExpiredActivity;
   }

   @Override
   public final void onContextAvailable() {
      this.activity.inject();
   }
}
