package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import androidx.annotation.DrawableRes;

import app.auth2.ClientApp;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;

/**
 * The splash step of the onboarding: the app's splash image, for the client app, shown on the
 * screen types the app supports.
 */
public abstract class SplashStep {
    @DrawableRes
    private final int splashImage;
    private final ClientApp clientApp;

    protected SplashStep(@DrawableRes int splashImage, ClientApp clientApp) {
        this.splashImage = splashImage;
        this.clientApp = clientApp;
    }

    public abstract boolean isSupported(OnboardingScreenType onboardingScreenType);
}
