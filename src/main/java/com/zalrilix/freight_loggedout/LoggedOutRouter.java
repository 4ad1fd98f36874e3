/*
 * Routes the logged-out scope, whose only child is the onboarding flow. attachOnboarding builds
 * and adds the child once, willDetach removes it, and back presses go to it while it is attached.
 */
package com.zalrilix.freight_loggedout;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingRouter;

public class LoggedOutRouter extends ViewRouter<LoggedOutView, LoggedOutInteractor> {
    private OnboardingRouter onboardingRouter;
    private final OnboardingBuilder onboardingBuilder;

    public LoggedOutRouter(LoggedOutView view, LoggedOutInteractor interactor, LoggedOutBuilder.LoggedOutComponent componentStub, OnboardingBuilder onboardingBuilder) {
        super(view, interactor, componentStub);
        this.onboardingBuilder = onboardingBuilder;
    }

    void attachOnboarding() {
        // A second call while onboarding is attached does nothing, so the child view is never
        // added twice.
        if (this.onboardingRouter == null) {
            this.onboardingRouter = this.onboardingBuilder.build(this.getView());
            this.attachChild(this.onboardingRouter);
            this.getView().addView(this.onboardingRouter.getView());
        }
    }

    @Override
    protected void willDetach() {
        // The child is detached and its view removed before the base class detaches this router.
        // The field is reset so that a later attach builds a new child.
        if (this.onboardingRouter != null) {
            this.detachChild(this.onboardingRouter);
            this.getView().removeView(this.onboardingRouter.getView());
            this.onboardingRouter = null;
        }

        super.willDetach();
    }

    @Override
    public boolean handleBackPress() {
        // Without an attached onboarding child, the back press is reported as not handled.
        return this.onboardingRouter != null && this.onboardingRouter.handleBackPress();
    }
}
