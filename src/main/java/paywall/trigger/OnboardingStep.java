/*
 * Enum of five onboarding steps, in declared order three numbered steps then paywall and home,
 * each tied to a snake_case condition string returned by getCondition.
 */
package paywall.trigger;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingStep {
    ONBOARDING_1("onboarding_1"),
    ONBOARDING_2("onboarding_2"),
    ONBOARDING_3("onboarding_3"),
    ONBOARDING_PAYWALL("onboarding_paywall"),
    ONBOARDING_HOME("onboarding_home");

    private static final EnumEntries<OnboardingStep> $ENTRIES;

    static {
        // The entries list is built from this explicit array, not from values(). A new constant
        // must also be added here, or getEntries will leave it out.
        OnboardingStep[] onboardingStepArr = {ONBOARDING_1, ONBOARDING_2, ONBOARDING_3, ONBOARDING_PAYWALL, ONBOARDING_HOME};
        $ENTRIES = EnumEntriesKt.enumEntries(onboardingStepArr);
    }

    @NotNull
    private final String condition;

    OnboardingStep(String condition2) {
        this.condition = condition2;
    }

    @NotNull
    public static EnumEntries<OnboardingStep> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCondition() {
        return condition;
    }
}
