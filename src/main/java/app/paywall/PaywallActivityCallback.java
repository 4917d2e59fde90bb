/*
 * Context-available listener that calls inject() on the paywall activity once that activity's
 * context exists.
 */
package app.paywall;

import com.jalnerex.android.obrerel.ui.paywall.Hilt_PaywallActivity;
import com.jalnerex.android.obrerel.ui.paywall.PaywallActivity;

import contextaware.ContextAvailableListener;

public final class PaywallActivityCallback implements ContextAvailableListener {
   public final Hilt_PaywallActivity activity;

   /**
    * Stored through its Hilt_PaywallActivity supertype, which is where inject() is reached.
    */
   public PaywallActivityCallback(PaywallActivity paywallActivity) {
      this.activity = paywallActivity;
   }

   @Override
   public final void onContextAvailable() {
      this.activity.inject();
   }
}
