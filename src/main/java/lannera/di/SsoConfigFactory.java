package lannera.di;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.picasso.CarouselSurfacePlugin;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

/**
 * Builds a CarouselSurfacePlugin from experiments, a feature gate and a CarouselSurfaceParent.
 */
public final class SsoConfigFactory implements d_2 {
    private final a_2<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider;
    private final a_2<CachedExperiments> sessionProvider;
    private final a_2<FeatureGate> storeProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Parameter order is session, gate, parent, unlike the field order; create and provide follow
     * this order.
     */
    public SsoConfigFactory(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> store, a_2<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = store;
        this.configProvider = configProvider;
    }

    /**
     * Reads all three fields on each call; no instance is held.
     */
    public CarouselSurfacePlugin createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get(), this.configProvider.get());
    }

    public static SsoConfigFactory create(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> store, a_2<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider) {
        return new SsoConfigFactory(sessionProvider, store, configProvider);
    }

    /**
     * SsoSettingsFactory in this package produces the CarouselSurfaceParent type taken here.
     */
    public static CarouselSurfacePlugin provide(CachedExperiments session, FeatureGate store, CarouselSurfacePlugin.CarouselSurfaceParent config) {
        return f_2.b(LanneRaModule.INSTANCE.createCarouselBuilder(session, store, config));
    }
}
