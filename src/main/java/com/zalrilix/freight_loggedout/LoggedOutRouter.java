package com.zalrilix.freight_loggedout;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingRouter;

/**
 * Keeps at most one onboarding child attached and removes it before the base teardown runs.
 */
public class LoggedOutRouter extends ViewRouter<LoggedOutView, LoggedOutInteractor> {
    private OnboardingRouter onboardingRouter;
    private final OnboardingBuilder onboardingBuilder;

    public LoggedOutRouter(LoggedOutView view, LoggedOutInteractor interactor, LoggedOutBuilder.LoggedOutComponent componentStub, OnboardingBuilder onboardingBuilder) {
        super(view, interactor, componentStub);
        this.onboardingBuilder = onboardingBuilder;
    }

    void attachOnboarding() {
        // Repeated calls do nothing while onboarding is attached.
        if (this.onboardingRouter == null) {
            this.onboardingRouter = this.onboardingBuilder.build(this.t());
            this.c(this.onboardingRouter);
            this.t().addView(this.onboardingRouter.t());
        }
    }

    @Override
    protected void cm_() {
        if (this.onboardingRouter != null) {
            this.d(this.onboardingRouter);
            this.t().removeView(this.onboardingRouter.t());
            // Cleared so that a later attachOnboarding builds a fresh child.
            this.onboardingRouter = null;
        }

        super.cm_();
    }

    @Override
    public boolean as_() {
        // Back is consumed only when onboarding is attached and handles it itself.
        return this.onboardingRouter != null && this.onboardingRouter.as_();
    }
}
