package lannera.di;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import com.uber.display_messaging.surface.carousel.ItemBindingsProvider;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

/**
 * Builds an ItemBindingsProvider from the module's carousel item factories, using cached
 * experiments and a feature gate.
 */
public final class CarouselPresenterFactory implements d_2 {
    private final a_2<CachedExperiments> sessionProvider;
    private final a_2<FeatureGate> storeProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public CarouselPresenterFactory(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Both fields are read on each call; nothing is cached here.
     */
    public ItemBindingsProvider createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get());
    }

    public static CarouselPresenterFactory create(a_2<CachedExperiments> sessionProvider, a_2<FeatureGate> storeProvider) {
        return new CarouselPresenterFactory(sessionProvider, storeProvider);
    }

    /**
     * Call this directly when both dependencies are already at hand, skipping the stored fields.
     */
    public static ItemBindingsProvider provide(CachedExperiments session, FeatureGate store) {
        return f_2.b(LanneRaModule.INSTANCE.createCarouselItemFactories(session, store));
    }
}
