/*
 * Integer callback that sets the number as the trial-expired activity's result code and then
 * finishes the activity.
 */
package app.paywall;

import com.jalnerex.android.obrerel.ui.paywall.TrialExpiredActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrialExpiredResultAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
   public final TrialExpiredActivity activity;

   public TrialExpiredResultAction(TrialExpiredActivity trialExpiredActivity) {
      super(1);
      this.activity = trialExpiredActivity;
   }

   @Override
   public final Unit invoke(Integer num) {
      TrialExpiredActivity trialExpiredActivity = this.activity;
      // The result must be set before finish so the launching activity receives it; a null Integer
      // throws on unboxing before either call.
      trialExpiredActivity.setResult(num.intValue());
      trialExpiredActivity.finish();
      return Unit.INSTANCE;
   }
}
