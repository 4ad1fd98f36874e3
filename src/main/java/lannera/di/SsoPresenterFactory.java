/*
 * Dagger factory wrapper. get and createInstance pull the two dependencies from their providers at
 * call time and hand them to the static provide. That static method is also usable without a
 * factory instance and throws if the module returns null.
 */
package lannera.di;

import app.provider3.ActionPluginFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

/**
 * Builds an ActionPluginFactory from cached experiments and a feature gate through
 * LanneRaModule.
 */
public final class SsoPresenterFactory implements Factory<ActionPluginFactory> {
    /**
     * Queried on each createInstance call; the factory keeps no resolved value.
     */
    private final Provider<CachedExperiments> sessionProvider;
    private final Provider<FeatureGate> storeProvider;

    @Override
    public ActionPluginFactory get() {
        return createInstance();
    }

    public SsoPresenterFactory(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Session is resolved before store, so a provider failure in the first skips the second.
     */
    public ActionPluginFactory createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get());
    }

    public static SsoPresenterFactory create(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> storeProvider) {
        return new SsoPresenterFactory(sessionProvider, storeProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from createPluginPoint into an exception instead of a
     * null binding.
     */
    public static ActionPluginFactory provide(CachedExperiments session, FeatureGate store) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createPluginPoint(session, store));
    }
}
