package com.uber.model.core.generated.rtapi.services.silkscreen

/**
 * The trip the user picked in the trip challenge of the sign-in flow. The onboarding steps only
 * hand it on to the onboarding state, so it carries no fields of its own here.
 */
open class OnboardingTripChallengeTripResponse
