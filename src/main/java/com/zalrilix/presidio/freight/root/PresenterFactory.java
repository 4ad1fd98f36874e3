/*
 * Produces the RootPluginBundle: provide() gets CachedExperiments, FeatureGate and RootPresenter
 * from its three providers on every call and passes them, in that order, to
 * RootModule.provideRootPluginBundle, which constructs a new bundle. The presenter comes from a
 * provider, so whether a call also builds a new presenter depends on how that provider is bound. A
 * null result from the module throws NullPointerException.
 */
package com.zalrilix.presidio.freight.root;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import rootgate.RootPluginBundle;
import rootgate.RootPresenter;

public final class PresenterFactory implements dagger.internal.Factory {

    /**
     * rootComponentProvider yields the CachedExperiments, settingsProvider the FeatureGate and
     * pluginProvider the RootPresenter.
     */
    private final javax.inject.Provider<CachedExperiments> rootComponentProvider;
    private final javax.inject.Provider<FeatureGate> settingsProvider;
    private final javax.inject.Provider<RootPresenter> pluginProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PresenterFactory(javax.inject.Provider<CachedExperiments> provider,
            javax.inject.Provider<FeatureGate> provider2, javax.inject.Provider<RootPresenter> provider3) {
        this.rootComponentProvider = provider;
        this.settingsProvider = provider2;
        this.pluginProvider = provider3;
    }

    public RootPluginBundle provide() {
        return provideRootPluginBundle(this.rootComponentProvider.get(), this.settingsProvider.get(),
                this.pluginProvider.get());
    }

    public static PresenterFactory create(javax.inject.Provider<CachedExperiments> provider,
            javax.inject.Provider<FeatureGate> provider2, javax.inject.Provider<RootPresenter> provider3) {
        return new PresenterFactory(provider, provider2, provider3);
    }

    public static RootPluginBundle provideRootPluginBundle(CachedExperiments cachedExperiments,
            FeatureGate featureGate, RootPresenter rootPresenter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootPluginBundle(cachedExperiments, featureGate, rootPresenter));
    }
}
