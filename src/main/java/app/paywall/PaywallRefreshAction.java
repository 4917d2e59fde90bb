/*
 * Boolean callback that dismisses the given PaywallFragment with a result, whatever the value of
 * the flag.
 */
package app.paywall;

import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaywallRefreshAction extends lambda.ArityFunction implements Function1<Boolean, Unit> {
   public final PaywallFragment fragment;

   public PaywallRefreshAction(PaywallFragment paywallFragment) {
      super(1);
      this.fragment = paywallFragment;
   }

   @Override
   public final Unit invoke(Boolean bool) {
      // Unboxing means a null Boolean throws NullPointerException before the dismissal happens.
      bool.booleanValue();
      PaywallFragment.dismissWithResult(this.fragment);
      return Unit.INSTANCE;
   }
}
