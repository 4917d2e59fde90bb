/*
 * Boolean callback for the onboarding activity that, whatever the value, asks the shared in-app
 * review helper to request a review.
 */
package app.onboarding;

import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.rating.InAppReviewHelper;

public final class OnboardingResultLambda extends Lambda implements Function1 {
  public final OnboardingActivity this$0;

  public OnboardingResultLambda(OnboardingActivity onboardingActivity) {
    super(1);
    this.this$0 = onboardingActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    InAppReviewHelper reviewHelper = InAppReviewHelper.Companion.getInstance();
    // When there is no helper instance, no review is requested.
    if (reviewHelper != null) {
      reviewHelper.requestReview(this.this$0);
    }
    return Unit.INSTANCE;
  }
}
