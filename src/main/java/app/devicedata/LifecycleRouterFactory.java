/*
 * Injection factory for LifecycleRouter that holds one Provider per router dependency. On each get
 * or create it reads all seven providers and builds a new router through newLifecycleRouter. The
 * static createFactory and newLifecycleRouter let callers build either the factory or a router
 * directly. Field names such as routerProvider and singleRouteProvider do not match the types they
 * supply; the declared Provider types decide what each one carries.
 */
package app.devicedata;

import app.device2.AnalyticsClient;
import app.device2.LanneRaListener;
import app.fraud.device.AdvertisingIdSource;
import app.fraud.device.DeviceRelayCenter;
import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.ReporterHelper;
import factory.Factory;
import provider.Provider;

public final class LifecycleRouterFactory implements Factory {
    private final Provider<ReporterHelper> reporterProvider;
    private final Provider<StateSource> routerProvider;
    private final Provider<AppEventStream> lifecycleEventsProvider;
    private final Provider<AnalyticsClient> authRouteProvider;
    private final Provider<LanneRaListener> backgroundRouteProvider;
    private final Provider<AdvertisingIdSource> singleRouteProvider;
    private final Provider<DeviceRelayCenter> consumerProvider;

    @Override
    public LifecycleRouter get() {
        return create();
    }

    public LifecycleRouterFactory(Provider<ReporterHelper> reporterProvider, Provider<StateSource> routerProvider, Provider<AppEventStream> lifecycleEventsProvider, Provider<AnalyticsClient> authRouteProvider, Provider<LanneRaListener> backgroundRouteProvider, Provider<AdvertisingIdSource> singleRouteProvider, Provider<DeviceRelayCenter> consumerProvider) {
        this.reporterProvider = reporterProvider;
        this.routerProvider = routerProvider;
        this.lifecycleEventsProvider = lifecycleEventsProvider;
        this.authRouteProvider = authRouteProvider;
        this.backgroundRouteProvider = backgroundRouteProvider;
        this.singleRouteProvider = singleRouteProvider;
        this.consumerProvider = consumerProvider;
    }

    public LifecycleRouter create() {
        // Each call reads every provider again and builds a new router, so the factory itself
        // never holds a router instance.
        return newLifecycleRouter(this.reporterProvider.get(), this.routerProvider.get(), this.lifecycleEventsProvider.get(), this.authRouteProvider.get(), this.backgroundRouteProvider.get(), this.singleRouteProvider.get(), this.consumerProvider.get());
    }

    public static LifecycleRouterFactory createFactory(Provider<ReporterHelper> reporterProvider, Provider<StateSource> routerProvider, Provider<AppEventStream> lifecycleEventsProvider, Provider<AnalyticsClient> authRouteProvider, Provider<LanneRaListener> backgroundRouteProvider, Provider<AdvertisingIdSource> singleRouteProvider, Provider<DeviceRelayCenter> consumerProvider) {
        return new LifecycleRouterFactory(reporterProvider, routerProvider, lifecycleEventsProvider, authRouteProvider, backgroundRouteProvider, singleRouteProvider, consumerProvider);
    }

    public static LifecycleRouter newLifecycleRouter(ReporterHelper reporterHelper, StateSource stateSource, AppEventStream appEventStream, AnalyticsClient analyticsClient, LanneRaListener lanneRaListener, AdvertisingIdSource advertisingIdSource, DeviceRelayCenter deviceRelayCenter) {
        // The StateSource goes second because LifecycleRouter's constructor takes it right after
        // the ReporterHelper, even though that class declares its field later. AnalyticsClient,
        // LanneRaListener and AdvertisingIdSource then follow in that fixed order.
        return new LifecycleRouter(reporterHelper, stateSource, appEventStream, analyticsClient, lanneRaListener, advertisingIdSource, deviceRelayCenter);
    }
}
