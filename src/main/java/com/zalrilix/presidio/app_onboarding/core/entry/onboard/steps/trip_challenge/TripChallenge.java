package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.trip_challenge;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingTripChallengeTripResponse;

/**
 * The onboarding step that asks for the trip challenge.
 */
public interface TripChallenge {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onTripSelected(OnboardingTripChallengeTripResponse response);

        void onSkipTripChallenge();
    }
}
