/*
 * Produces the RootPluginGate: provide() takes a RootPluginBundle from presenterProvider and a
 * RootGateConfig from interactorProvider on each call. It passes them to
 * RootModule.provideRootPluginGate, which builds a new gate with true as its first constructor
 * argument and the config ahead of the bundle. A null result throws NullPointerException.
 */
package com.zalrilix.presidio.freight.root;

import rootgate.RootGateConfig;
import rootgate.RootPluginBundle;
import rootgate.RootPluginGate;

public final class ModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<RootPluginBundle> presenterProvider;
    private final javax.inject.Provider<RootGateConfig> interactorProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ModelFactory(javax.inject.Provider<RootPluginBundle> provider,
            javax.inject.Provider<RootGateConfig> provider2) {
        this.presenterProvider = provider;
        this.interactorProvider = provider2;
    }

    public RootPluginGate provide() {
        return provideRootPluginGate(this.presenterProvider.get(), this.interactorProvider.get());
    }

    public static ModelFactory create(javax.inject.Provider<RootPluginBundle> provider,
            javax.inject.Provider<RootGateConfig> provider2) {
        return new ModelFactory(provider, provider2);
    }

    public static RootPluginGate provideRootPluginGate(RootPluginBundle rootPluginBundle, RootGateConfig rootGateConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideRootPluginGate(rootPluginBundle, rootGateConfig));
    }
}
