package lannera.di;

import app.provider3.ActionPluginFactory;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

/**
 * Builds an ActionPluginFactory from cached experiments and a feature gate through
 * LanneRaModule.
 */
public final class SsoPresenterFactory implements d_2 {
    private final a_2<CachedExperiments> sessionProvider;
    private final a_2<FeatureGate> storeProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public SsoPresenterFactory(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Reads both fields on every call, so no result is kept in this factory.
     */
    public ActionPluginFactory createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get());
    }

    public static SsoPresenterFactory create(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> storeProvider) {
        return new SsoPresenterFactory(sessionProvider, storeProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies; it bypasses the stored
     * fields.
     */
    public static ActionPluginFactory provide(CachedExperiments session, FeatureGate store) {
        return f_2.b(LanneRaModule.INSTANCE.createPluginPoint(session, store));
    }
}
