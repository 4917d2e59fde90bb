/*
 * No-argument action that closes the paywall's host activity. It first finishes the activity with
 * a result, then calls finish on it, and finally applies the slide-in-from-top transition.
 */
package app.paywall;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment;

import app.arch.flow.ActivityExKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallFinishAction extends lambda.ArityFunction implements Function0<Unit> {
   public final PaywallFragment fragment;

   public PaywallFinishAction(PaywallFragment paywallFragment) {
      super(0);
      this.fragment = paywallFragment;
   }

   @Override
   public final Unit invoke() {
      // getActivity is read again and null-checked before each step, so a fragment with no
      // activity turns every step into a no-op.
      PaywallFragment paywallFragment = this.fragment;
      FragmentActivity activity2 = paywallFragment.getActivity();
      if (activity2 != null) {
         ActivityExKt.finishWithResult(activity2);
      }
      Activity activity3 = paywallFragment.getActivity();
      if (activity3 != null) {
         activity3.finish();
      }
      FragmentActivity activity = paywallFragment.getActivity();
      if (activity != null) {
         ActivityExKt.slideInFromTop(activity);
      }
      return Unit.INSTANCE;
   }
}
