package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.rib.core.ViewRouter;

/**
 * Router of the onboarding (sign-in) screen.
 */
public class OnboardingRouter extends ViewRouter<OnboardingView, OnboardingInteractor> {

    OnboardingRouter(OnboardingView view, OnboardingInteractor interactor) {
        super(view, interactor);
    }
}
