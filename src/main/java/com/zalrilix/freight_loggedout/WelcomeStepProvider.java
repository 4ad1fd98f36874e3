/*
 * Dagger factory for the welcome step workflow, built from the cached experiments, the feature
 * gate and the logged-out component. It keeps one provider for each and resolves all three on
 * every get(), in that order, before calling the module's provideWelcomeStep. createWelcomeStep
 * serves callers that already hold the values; the component arrives as Object and is cast.
 */
package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStepWorkflow;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

public final class WelcomeStepProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<CachedExperiments> contextProvider;

    private final javax.inject.Provider<FeatureGate> settingsProvider;

    private final javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider;

    @Override public Object get() {
        return provideValue();
    }

    public WelcomeStepProvider(javax.inject.Provider<CachedExperiments> contextProvider, javax.inject.Provider<FeatureGate> settingsProvider,
            javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
    }

    public WelcomeStepWorkflow provideValue() {
        // Nothing is cached here: each call reads all three providers again, so whether the
        // returned workflows share their inputs depends on the scopes of the providers given to
        // create.
        return createWelcomeStep(contextProvider.get(), settingsProvider.get(), listenerProvider.get());
    }

    public static WelcomeStepProvider create(javax.inject.Provider<CachedExperiments> contextProvider, javax.inject.Provider<FeatureGate> settingsProvider,
            javax.inject.Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider) {
        return new WelcomeStepProvider(contextProvider, settingsProvider, listenerProvider);
    }

    public static WelcomeStepWorkflow createWelcomeStep(CachedExperiments context, FeatureGate setting,
            Object listener) {
        // A listener of another type throws ClassCastException before the module runs; a null
        // workflow throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.provideWelcomeStep(context, setting, (LoggedOutBuilder.LoggedOutComponent) listener));
    }
}
