package lannera.di;

import analyticsstream.AnalyticsStream;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import app.picasso.CarouselSurfacePlugin;

import com.zalrilix.analytics.core.AnalyticsTracker;

import com.uber.display_messaging.surface.carousel.CarouselItemListener;
import com.uber.display_messaging.surface.carousel.FlagProvider;
import com.uber.display_messaging.surface.carousel.ItemBindingsProvider;

import app.experiment2.CachedExperiments;

import imageloader.DisplayMessagingImageLoader;

import messageactions.MessageActionProvider;

import app.parameters2.ParameterProvider;

import app.plugin.factory.FeatureGate;

/**
 * Assembles the CarouselSurfaceParent from ten dependencies, several of them typed as the outputs
 * of other factories in this package: ItemBindingsProvider, FlagProvider, CarouselItemListener,
 * the image loader, AnalyticsStream and MessageActionProvider.
 */
public final class SsoSettingsFactory implements d_2 {
    /**
     * Field names do not follow their types. For example, carouselBuilderProvider holds a
     * FlagProvider and listenerProvider holds the image loader, so go by type when wiring.
     */
    private final a_2<FlagProvider> carouselBuilderProvider;
    private final a_2<ItemBindingsProvider> carouselProvider;
    private final a_2<CarouselItemListener> carouselViewProvider;
    private final a_2<ParameterProvider> contextProvider;
    private final a_2<AnalyticsTracker> analyticsProvider;
    private final a_2<DisplayMessagingImageLoader> listenerProvider;
    private final a_2<MessageActionProvider> presenterProvider;
    private final a_2<AnalyticsStream> serviceProvider;
    private final a_2<CachedExperiments> sessionProvider;
    private final a_2<FeatureGate> storeProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Argument order differs from field order; create, createInstance and provide all use this
     * same ten-slot order. Every slot has a distinct type, so a misordered call fails to compile
     * rather than wiring the wrong dependency.
     */
    public SsoSettingsFactory(a_2<ParameterProvider> contextProvider, a_2<CachedExperiments> sessionProvider, a_2<ItemBindingsProvider> carouselProvider, a_2<DisplayMessagingImageLoader> listenerProvider, a_2<FlagProvider> carouselBuilderProvider, a_2<CarouselItemListener> carouselViewProvider, a_2<AnalyticsStream> serviceProvider, a_2<MessageActionProvider> presenterProvider, a_2<AnalyticsTracker> analyticsProvider, a_2<FeatureGate> store) {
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
     * Pulls all ten fields on every call; none of the results is held between calls.
     */
    public CarouselSurfacePlugin.CarouselSurfaceParent createInstance() {
        return provide(this.contextProvider.get(), this.sessionProvider.get(), this.carouselProvider.get(), this.listenerProvider.get(), this.carouselBuilderProvider.get(), this.carouselViewProvider.get(), this.serviceProvider.get(), this.presenterProvider.get(), this.analyticsProvider.get(), this.storeProvider.get());
    }

    public static SsoSettingsFactory create(a_2<ParameterProvider> contextProvider, a_2<CachedExperiments> sessionProvider, a_2<ItemBindingsProvider> carouselProvider, a_2<DisplayMessagingImageLoader> listenerProvider, a_2<FlagProvider> carouselBuilderProvider, a_2<CarouselItemListener> carouselViewProvider, a_2<AnalyticsStream> serviceProvider, a_2<MessageActionProvider> presenterProvider, a_2<AnalyticsTracker> analyticsProvider, a_2<FeatureGate> store) {
        return new SsoSettingsFactory(contextProvider, sessionProvider, carouselProvider, listenerProvider, carouselBuilderProvider, carouselViewProvider, serviceProvider, presenterProvider, analyticsProvider, store);
    }

    /**
     * Passes the arguments to the module in the same order they were received.
     */
    public static CarouselSurfacePlugin.CarouselSurfaceParent provide(ParameterProvider context, CachedExperiments session, ItemBindingsProvider carousel, DisplayMessagingImageLoader listener, FlagProvider carouselBuilder, CarouselItemListener carouselView, AnalyticsStream service, MessageActionProvider presenter, AnalyticsTracker analytics, FeatureGate store) {
        return f_2.b(LanneRaModule.INSTANCE.createCarouselBuilderDependencies(context, session, carousel, listener, carouselBuilder, carouselView, service, presenter, analytics, store));
    }
}
