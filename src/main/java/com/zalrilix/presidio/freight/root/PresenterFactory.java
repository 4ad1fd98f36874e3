package com.zalrilix.presidio.freight.root;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import rootgate.RootPluginBundle;
import rootgate.RootPresenter;

/**
 * Builds a RootPluginBundle from experiments, gate and presenter. Each call reads all three
 * providers again.
 */
public final class PresenterFactory implements bmh.d_2 {

    private final bmv.a_2<CachedExperiments> rootComponentProvider;
    private final bmv.a_2<FeatureGate> settingsProvider;
    private final bmv.a_2<RootPresenter> pluginProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PresenterFactory(bmv.a_2<CachedExperiments> provider,
            bmv.a_2<FeatureGate> provider2, bmv.a_2<RootPresenter> provider3) {
        this.rootComponentProvider = provider;
        this.settingsProvider = provider2;
        this.pluginProvider = provider3;
    }

    /**
     * Every call asks pluginProvider for a presenter. The bundle then holds whichever
     * RootPresenter that provider returns.
     */
    public RootPluginBundle provide() {
        return provideRootPluginBundle(this.rootComponentProvider.get(), this.settingsProvider.get(),
                this.pluginProvider.get());
    }

    public static PresenterFactory create(bmv.a_2<CachedExperiments> provider,
            bmv.a_2<FeatureGate> provider2, bmv.a_2<RootPresenter> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    /**
     * This static form lets callers pass the three values directly. The order must stay
     * experiments, gate, presenter.
     */
    public static RootPluginBundle provideRootPluginBundle(CachedExperiments cachedExperiments,
            FeatureGate featureGate, RootPresenter rootPresenter) {
        return bmh.f_2.b(RootBuilder.RootModule.provideRootPluginBundle(cachedExperiments, featureGate, rootPresenter));
    }
}
