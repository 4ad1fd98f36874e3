package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.DeviceConverter;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

/**
 * Provider for the welcome step. The step is built as a WelcomePluginWorkflow from the cached
 * experiments, the feature gate and the logged-out component.
 */
public final class WelcomeStepProvider implements bmh.d_2 {
    private final bmv.a_2<CachedExperiments> contextProvider;

    private final bmv.a_2<FeatureGate> settingsProvider;

    private final bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider;

    @Override public Object get() {
        return provideValue();
    }

    public WelcomeStepProvider(bmv.a_2<CachedExperiments> contextProvider, bmv.a_2<FeatureGate> settingsProvider,
            bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Pulls all three dependencies on every call, and the argument order must match
     * createWelcomeStep.
     */
    public DeviceConverter provideValue() {
        return createWelcomeStep(contextProvider.get(), settingsProvider.get(), listenerProvider.get());
    }

    public static WelcomeStepProvider create(bmv.a_2<CachedExperiments> contextProvider, bmv.a_2<FeatureGate> settingsProvider,
            bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider) {
        return new WelcomeStepProvider(contextProvider, settingsProvider, listenerProvider);
    }

    /**
     * Only the component arrives as Object and is cast, so a value of the wrong type throws
     * ClassCastException.
     */
    public static DeviceConverter createWelcomeStep(CachedExperiments context, FeatureGate setting,
            Object listener) {
        return bmh.f_2.b(LanneRaListener.LoggedOutModule.provideWelcomeStep(context, setting, (LanneRaListener.LoggedOutComponent) listener));
    }
}
