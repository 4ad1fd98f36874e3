/*
 * Exposes onboarding flow state as a single Observable of OnboardingFlow.Event values.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import io.reactivex.Observable;

public interface OnboardingStateStream {

    Observable<OnboardingFlow.Event> observeState();
}
