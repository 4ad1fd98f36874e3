package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor

/**
 * The welcome step of the onboarding: the screen stack it is shown on and the listener told of the
 * sign-in it leads to.
 */
class WelcomeStep(
    val screenStack: ScreenStack,
    val authResultListener: OnboardingInteractor.AuthResultListener
)
