package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.autodispose.ScopeProvider;

/**
 * Runs an action once the onboarding is ready for it, within the given scope.
 */
public interface OnboardingDeferrer {

    void runWhenReady(Runnable action, ScopeProvider scope);
}
