/*
 * Index callback that stores the chosen plan as the fragment's currentPlan.
 */
package app.paywall;

import app.billing.PlanItem;

import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaywallSelectItemAction extends lambda.ArityFunction implements Function1<Integer, Unit> {
   public final PaywallFragment fragment;

   public PaywallSelectItemAction(PaywallFragment paywallFragment) {
      super(1);
      this.fragment = paywallFragment;
   }

   @Override
   public final Unit invoke(Integer num) {
      int intValue = num.intValue();
      PaywallFragment paywallFragment = this.fragment;
      // Takes the entry of cards at the given index and casts it to PlanItem; for example, 2
      // selects the third entry, and a non-PlanItem entry throws ClassCastException.
      paywallFragment.currentPlan = (PlanItem) paywallFragment.cards.get(intValue);
      return Unit.INSTANCE;
   }
}
