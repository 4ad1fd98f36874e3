package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.captcha;

/**
 * The onboarding step that asks for the captcha.
 */
public interface Captcha {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onCaptchaSolved(String captcha);

        void onCaptchaCancelled();
    }
}
