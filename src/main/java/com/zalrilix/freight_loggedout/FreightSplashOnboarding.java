/*
 * Splash step for the freight app: it passes the freight splash drawable and the client app data
 * to SplashStep and reports no onboarding screen type as supported.
 */
package com.zalrilix.freight_loggedout;

import app.auth2.ClientApp;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.SplashStep;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;

import com.zalrilix.presidio.freight.R;

class FreightSplashOnboarding extends SplashStep {
    public FreightSplashOnboarding(final ClientApp data) {
        super(R.drawable.freight_app_splash, data);
    }

    @Override
    public boolean isSupported(final OnboardingScreenType onboardingScreenType) {
        // Returns false for every screen type, whatever value is passed.
        return false;
    }
}
