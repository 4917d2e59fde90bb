/*
 * No-argument callback that starts OnboardingNextAction as a coroutine on the onboarding
 * activity's lifecycle scope and returns without waiting for it.
 */
package app.onboarding;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingLaunchLambda extends Lambda implements Function0 {
  public final OnboardingActivity this$0;

  public OnboardingLaunchLambda(OnboardingActivity onboardingActivity) {
    super(0);
    this.this$0 = onboardingActivity;
  }

  @Override
  public final Object invoke() {
    OnboardingActivity activity = this.this$0;
    // An empty context and default start keep the scope's own dispatcher and schedule the
    // coroutine right away; it is cancelled when the activity's lifecycle is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingNextAction(activity, null));
    return Unit.INSTANCE;
  }
}
