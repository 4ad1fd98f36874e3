package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.social;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import social.SocialResult;

/**
 * The onboarding step that asks for a social (third-party) sign-in.
 */
public interface Social {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onSocialResult(SocialResult result);

        void onSocialForm(OnboardingForm form);
    }
}
