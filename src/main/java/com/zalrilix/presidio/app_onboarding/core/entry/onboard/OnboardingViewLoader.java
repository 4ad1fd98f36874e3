/*
 * Maps the loader calls onto OnboardingView.setLoading: show shows the progress and disables the
 * step views, and hide or complete reverse it.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingPrepareFieldResponse;

/**
 * Shows the onboarding view's progress while a field is being prepared.
 */
class OnboardingViewLoader implements OnboardingLoader {

    private final OnboardingView view;

    OnboardingViewLoader(OnboardingView view) {
        this.view = view;
    }

    @Override
    public void show() {
        view.setLoading(true);
    }

    @Override
    public void hide() {
        view.setLoading(false);
    }

    @Override
    public void complete(OnboardingPrepareFieldResponse response) {
        // The response is not read; complete ends the loading just as hide does.
        view.setLoading(false);
    }
}
