/*
 * Dagger factory that yields an ItemBindingsProvider built by LanneRaModule from cached
 * experiments and a feature gate. The two providers are stored at construction and queried only
 * when get or createInstance runs. Each call therefore receives whatever instances those providers
 * hand out at that moment. The resolved values then go to the static provide, which throws if the
 * module returns null.
 */
package lannera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.uber.display_messaging.surface.carousel.ItemBindingsProvider;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

public final class CarouselPresenterFactory implements Factory<ItemBindingsProvider> {
    /**
     * Resolved on every createInstance call, never cached here.
     */
    private final Provider<CachedExperiments> sessionProvider;
    private final Provider<FeatureGate> storeProvider;

    @Override
    public ItemBindingsProvider get() {
        return createInstance();
    }

    public CarouselPresenterFactory(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Session is resolved before store because Java evaluates arguments from left to right.
     */
    public ItemBindingsProvider createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get());
    }

    public static CarouselPresenterFactory create(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> storeProvider) {
        return new CarouselPresenterFactory(sessionProvider, storeProvider);
    }

    public static ItemBindingsProvider provide(CachedExperiments session, FeatureGate store) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createCarouselItemFactories(session, store));
    }
}
