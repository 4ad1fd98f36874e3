/*
 * Dagger factory for a CarouselSurfacePlugin. It resolves cached experiments, a feature gate and a
 * CarouselSurfaceParent from three providers and passes them to LanneRaModule. The
 * CarouselSurfaceParent is the type SsoSettingsFactory produces, so this plugin sits on top of
 * that larger dependency bundle. A null result from the module makes provide throw.
 */
package lannera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.picasso.CarouselSurfacePlugin;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

public final class SsoConfigFactory implements Factory<CarouselSurfacePlugin> {
    /**
     * Supplies the CarouselSurfaceParent, the third argument that provide receives.
     */
    private final Provider<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider;
    private final Provider<CachedExperiments> sessionProvider;
    private final Provider<FeatureGate> storeProvider;

    @Override
    public CarouselSurfacePlugin get() {
        return createInstance();
    }

    /**
     * The parameter order is session, store, config, while the fields are declared in a different
     * order; create and provide follow the same session, store, config order.
     */
    public SsoConfigFactory(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> store, Provider<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = store;
        this.configProvider = configProvider;
    }

    /**
     * Each call resolves all three providers in argument order, so any scoping rules are left to
     * the providers.
     */
    public CarouselSurfacePlugin createInstance() {
        return provide(this.sessionProvider.get(), this.storeProvider.get(), this.configProvider.get());
    }

    public static SsoConfigFactory create(Provider<CachedExperiments> sessionProvider, Provider<FeatureGate> store, Provider<CarouselSurfacePlugin.CarouselSurfaceParent> configProvider) {
        return new SsoConfigFactory(sessionProvider, store, configProvider);
    }

    /**
     * Throws through checkNotNullFromProvides when createCarouselBuilder returns null.
     */
    public static CarouselSurfacePlugin provide(CachedExperiments session, FeatureGate store, CarouselSurfacePlugin.CarouselSurfaceParent config) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createCarouselBuilder(session, store, config));
    }
}
