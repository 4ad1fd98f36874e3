/*
 * Dagger factory for the splash step: each get() reads a ClientApp from its provider and passes it
 * to the module's provideOnboardStep, whose result must not be null. createOnboardStep does the
 * same for a ClientApp the caller already holds.
 */
package com.zalrilix.freight_loggedout;

import app.auth2.ClientApp;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.SplashStep;

public final class OnboardStepProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ClientApp> dependencyProvider;

    @Override public Object get() {
        return provideValue();
    }

    public OnboardStepProvider(javax.inject.Provider<ClientApp> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public SplashStep provideValue() {
        return createOnboardStep(dependencyProvider.get());
    }

    public static OnboardStepProvider create(javax.inject.Provider<ClientApp> dependencyProvider) {
        return new OnboardStepProvider(dependencyProvider);
    }

    public static SplashStep createOnboardStep(ClientApp client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideOnboardStep(client));
    }
}
