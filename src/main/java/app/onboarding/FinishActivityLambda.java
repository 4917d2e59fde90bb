/*
 * No-argument callback that closes the activity hosting the keyboard set-up fragment.
 */
package app.onboarding;

import android.app.Activity;

import com.jalnerex.android.obrerel.ui.oboarding.SetUpKeyboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function0 {
  public final SetUpKeyboardFragment this$0;

  public FinishActivityLambda(SetUpKeyboardFragment setUpKeyboardFragment) {
    super(0);
    this.this$0 = setUpKeyboardFragment;
  }

  @Override
  public final Object invoke() {
    Activity activity = this.this$0.getActivity();
    // A detached fragment has no activity, so the call then does nothing and still returns Unit.
    if (activity != null) {
      activity.finish();
    }
    return Unit.INSTANCE;
  }
}
