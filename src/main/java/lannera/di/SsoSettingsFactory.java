/*
 * Dagger factory that gathers ten dependencies into one
 * CarouselSurfacePlugin.CarouselSurfaceParent built by LanneRaModule. Several of its inputs are
 * types produced by the other factories here: FlagProvider, ItemBindingsProvider,
 * CarouselItemListener, DisplayMessagingImageLoader, MessageActionProvider and AnalyticsStream.
 * The bundle it returns is the config argument SsoConfigFactory consumes. On each get, all ten
 * providers are resolved in a fixed order and forwarded unchanged to provide, which throws if the
 * module returns null.
 */
package lannera.di;

import analyticsstream.AnalyticsStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.picasso.CarouselSurfacePlugin;

import com.zalrilix.analytics.core.AnalyticsTracker;

import com.uber.display_messaging.surface.carousel.CarouselItemListener;
import com.uber.display_messaging.surface.carousel.FlagProvider;
import com.uber.display_messaging.surface.carousel.ItemBindingsProvider;

import app.experiment2.CachedExperiments;

import imageloader.DisplayMessagingImageLoader;

import messageaction.MessageActionProvider;

import app.parameters2.ParameterProvider;

import app.plugin.factory.FeatureGate;

public final class SsoSettingsFactory implements Factory<CarouselSurfacePlugin.CarouselSurfaceParent> {
    /**
     * Field names do not follow the constructor order; for example, this field holds the
     * FlagProvider, which is the fifth constructor argument and the fifth argument to provide.
     */
    private final Provider<FlagProvider> carouselBuilderProvider;
    private final Provider<ItemBindingsProvider> carouselProvider;
    private final Provider<CarouselItemListener> carouselViewProvider;
    private final Provider<ParameterProvider> contextProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DisplayMessagingImageLoader> listenerProvider;
    private final Provider<MessageActionProvider> presenterProvider;
    private final Provider<AnalyticsStream> serviceProvider;
    private final Provider<CachedExperiments> sessionProvider;
    private final Provider<FeatureGate> storeProvider;

    @Override
    public CarouselSurfacePlugin.CarouselSurfaceParent get() {
        return createInstance();
    }

    /**
     * Positional contract: create, this constructor, provide and createCarouselBuilderDependencies
     * all use the same ten-argument order (context, session, carousel, listener, carouselBuilder,
     * carouselView, service, presenter, analytics, store). Several parameters share no type with
     * their neighbours, so a swap there fails to compile. Any reordering must still be applied to
     * all four signatures together.
     */
    public SsoSettingsFactory(Provider<ParameterProvider> contextProvider, Provider<CachedExperiments> sessionProvider, Provider<ItemBindingsProvider> carouselProvider, Provider<DisplayMessagingImageLoader> listenerProvider, Provider<FlagProvider> carouselBuilderProvider, Provider<CarouselItemListener> carouselViewProvider, Provider<AnalyticsStream> serviceProvider, Provider<MessageActionProvider> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FeatureGate> store) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.carouselProvider = carouselProvider;
        this.listenerProvider = listenerProvider;
        this.carouselBuilderProvider = carouselBuilderProvider;
        this.carouselViewProvider = carouselViewProvider;
        this.serviceProvider = serviceProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.storeProvider = store;
    }

    /**
     * Each call resolves every provider once, left to right, starting with contextProvider and
     * ending with storeProvider. A failure in one provider skips the ones after it.
     */
    public CarouselSurfacePlugin.CarouselSurfaceParent createInstance() {
        return provide(this.contextProvider.get(), this.sessionProvider.get(), this.carouselProvider.get(), this.listenerProvider.get(), this.carouselBuilderProvider.get(), this.carouselViewProvider.get(), this.serviceProvider.get(), this.presenterProvider.get(), this.analyticsProvider.get(), this.storeProvider.get());
    }

    /**
     * Static creation path that forwards the providers to the constructor in the same positional
     * order.
     */
    public static SsoSettingsFactory create(Provider<ParameterProvider> contextProvider, Provider<CachedExperiments> sessionProvider, Provider<ItemBindingsProvider> carouselProvider, Provider<DisplayMessagingImageLoader> listenerProvider, Provider<FlagProvider> carouselBuilderProvider, Provider<CarouselItemListener> carouselViewProvider, Provider<AnalyticsStream> serviceProvider, Provider<MessageActionProvider> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FeatureGate> store) {
        return new SsoSettingsFactory(contextProvider, sessionProvider, carouselProvider, listenerProvider, carouselBuilderProvider, carouselViewProvider, serviceProvider, presenterProvider, analyticsProvider, store);
    }

    /**
     * Usable without a factory instance when all ten values are already resolved; a null return
     * from the module raises an exception through checkNotNullFromProvides.
     */
    public static CarouselSurfacePlugin.CarouselSurfaceParent provide(ParameterProvider context, CachedExperiments session, ItemBindingsProvider carousel, DisplayMessagingImageLoader listener, FlagProvider carouselBuilder, CarouselItemListener carouselView, AnalyticsStream service, MessageActionProvider presenter, AnalyticsTracker analytics, FeatureGate store) {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createCarouselBuilderDependencies(context, session, carousel, listener, carouselBuilder, carouselView, service, presenter, analytics, store));
    }
}
