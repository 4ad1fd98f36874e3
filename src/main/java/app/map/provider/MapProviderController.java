/*
 * Worker that decides which map implementation backs the map view. On start it applies the
 * config's initial provider and then subscribes, on the main thread and for the life of the worker
 * scope, to lists of provider requests from the usage source. Each request is resolved to a
 * provider, with unknown names replaced by the config default. At most one runtime switch is
 * accepted after the initial one, and only to a provider in the config's provider set that differs
 * from the current one. Every switch builds a new map factory, hands it to the map view and posts
 * a usage record with the request that caused it.
 */
package app.map.provider;

import android.app.Application;

import app.flavor.AppInfo;
import logging.Logger;
import app.map.display.MapDisplayFactories;
import app.map.usage.MapProvider;
import app.map.usage.MapProviderRequest;
import app.map.usage.MapProviderUsage;
import app.map.usage.MapProviderUsageSink;
import app.map.usage.MapUsageSource;
import app.parameters2.ParameterProvider;

import com.uber.autodispose.AutoDispose;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.map.core.MapViewLifecycle;
import com.zalrilix.rx_map.core.RxMapFactory;

import mapconfig.MapFeatures;
import mapconfig.RxMapDependencies;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

public class MapProviderController implements Worker {

    /**
     * Google provider; it is the starting value of currentProvider and also of MapProviderConfig's
     * initial and default providers.
     */
    public static MapProvider DEFAULT_PROVIDER = MapProvider.of(MapProvider.Type.GOOGLE);

    private final Application application;
    private final MapViewLifecycle mapView;

    private final AppInfo appInfo;
    private final ParameterProvider deviceInfo;
    private final MessageQueue3 reporter;
    private final AnalyticsTracker analytics;
    private final RxMapDependencies featureFlags;
    private final MapUsageSource mapFactoryProvider;

    private final MapProviderUsageSink usageSink;

    private final MapProviderConfig config;
    private final MapFeatures mapSettings;
    /**
     * Set after the first accepted runtime switch, after which every later request is ignored. The
     * initial switch in onStart does not set it.
     */
    private boolean hasSwitched;

    /**
     * Request behind the current provider: built here for the initial selection, then replaced by
     * each switch, so after a runtime switch it no longer describes the initial choice.
     */
    private MapProviderRequest initialProviderRequest;

    // Initialize the provider to the default provider
    private MapProvider currentProvider = DEFAULT_PROVIDER;

    public MapProviderController(Application application,
            MapViewLifecycle mapView,
            AppInfo appInfo,
            ParameterProvider ParameterProvider,
            MessageQueue3 reporter,
            AnalyticsTracker analytics,
            RxMapDependencies featureFlags,
            MapUsageSource mapFactoryProvider,
            MapProviderUsageSink usageSink,
            MapProviderConfig config,
            MapFeatures mapSettings) {
        this.application = application;
        this.mapView = mapView;

        this.appInfo = appInfo;
        this.deviceInfo = ParameterProvider;
        this.reporter = reporter;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.mapFactoryProvider = mapFactoryProvider;

        this.usageSink = usageSink;

        this.config = config;
        this.mapSettings = mapSettings;

        // Calling getInitialProviderName runs the config's one-time parse, so any config problems
        // are reported when this controller is built. A missing name arrives as an empty string.
        initialProviderRequest = MapProviderRequest.create(config.getInitialProviderName(),
                null,
                "initialMapProvider", "flipr",
                "initialProviderSelection",
                null);
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        // Runs unconditionally, so the map view receives a factory at start even when the initial
        // provider is the default one.
        switchProvider(this.config.getInitialProvider(), this.initialProviderRequest, scope);

        // distinctUntilChanged skips a list equal to the previous emission, so repeats are not
        // reprocessed. Switching and map view updates happen on the main thread.
        mapFactoryProvider.getProviderLists().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).as(
                AutoDispose.autoDisposable(scope)).subscribe(
                    r -> handleProviderList(scope, r));
    }

    /*
     * Map providers can come in one-by-one and not as a complete list
     * Process each item passed in and switch to a new provider if one was requested and supported.
     */
    private void handleProviderList(final WorkerScopeProvider scope,
            final Collection<MapProviderRequest> revisedProviderList) throws Exception {
        // Requests are handled in list order, so when several qualify the first one wins and
        // hasSwitched blocks the rest.
        for (MapProviderRequest request: revisedProviderList) {
            handleProvider(request, scope);
        }
    }

    private void handleProvider(final MapProviderRequest request, final WorkerScopeProvider scope) {
        MapProvider requestedProvider = MapProvider.fromName(request.getProviderName());

        // A misspelled or unsupported name resolves to UNKNOWN and becomes the config default
        // (Google unless the config names another), which must still pass the checks below.
        if (MapProvider.Type.UNKNOWN.equals(requestedProvider.getType())) {
            requestedProvider = this.config.getDefaultProvider();
        }

        // All three conditions must hold: no earlier runtime switch, a different provider, and
        // membership in the config's provider set. The config removes its initial provider from
        // that set.
        if (!this.hasSwitched
                && !requestedProvider.equals(this.currentProvider)
            // only accept requests for known providers
                && this.config.getProviders().contains(requestedProvider)) {
            // switch provider
            switchProvider(requestedProvider, request, scope);

            this.hasSwitched = true;
        }
    }

    private void switchProvider(final MapProvider provider,
                                final MapProviderRequest providerRequest,
                                final WorkerScopeProvider scope) {

        this.currentProvider = provider;

        // currentProvider is assigned first, so the factory and the usage record below both
        // reflect the new provider.
        this.mapView.updateMapContext(this.createMapFactory(this.currentProvider));

        this.initialProviderRequest = providerRequest;

        // The usage record is posted only after the map view has its new factory.
        usageSink.post(new MapProviderUsage(this.currentProvider, this.initialProviderRequest));
    }

    private RxMapFactory createMapFactory(MapProvider provider) {
        final String unknownMessage = "Cannot create mapFactory for unhandled mapProvider: "
                + provider.getType().toString();

        // The first argument to RxMapFactory.create is true only for UBER. Any other type,
        // including UNKNOWN, is logged under a fixed key and gets a Google factory, so the map
        // view always receives one.
        switch (provider.getType()) {
            case GOOGLE:
                return RxMapFactory.create(false, MapDisplayFactories
                        .googleMaps(this.application, this.appInfo, this.analytics, this.deviceInfo,
                                this.reporter));
            case UBER:
                return RxMapFactory.create(true, MapDisplayFactories
                        .uberMaps(this.application, this.appInfo, this.analytics, this.deviceInfo,
                                this.reporter, this.featureFlags));
            default:
                Logger.withKey("LUMBER_MAPDISPLAY_UNHANDLED_MAP_PROVIDER").log(unknownMessage);

                return RxMapFactory.create(false, MapDisplayFactories
                        .googleMaps(this.application, this.appInfo, this.analytics, this.deviceInfo,
                                this.reporter));
        }
    }

}
