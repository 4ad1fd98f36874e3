/*
 * Lazily builds the map card's router, interactor and card presenter from a single stop card, and
 * creates map child scopes on request. The presenter is built from the card. The interactor takes
 * that same presenter plus the card and analytics. The router takes the interactor twice, once as
 * itself and once as the map listener, together with the presenter, this scope and the activity
 * starter. createMapScope hands each new map scope the caller's container and listener, plus
 * values forwarded from this scope, including an optional map item listener that the module
 * provides and this scope caches.
 */
package com.uber.fuel_finder_stop_details.map_card;

import element.action.ActionValueResolverFactory;

import app.binding.DataBindingEvaluator;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import app.map.usage.MapProviderUsageSink;

import app.parameters2.ParameterProvider;

import app.attachment.ConfigObserver;

import app.experiment2.CachedExperiments;

import mapconfig.RxMapDependencies;

import app.flavor.AppInfo;

import app.map.usage.MapUsageSource;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopMapCard;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.presidio.map.core.MapScopeImpl;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

public class FuelStopDetailsMapCardScopeImpl implements FuelStopDetailsMapCardScope {

    /**
     * Module subclass with no overrides; provideMapOptional is the only module method called on it
     * here.
     */
    private static class EmptyDependencies extends FuelStopDetailsMapCardScope.FuelStopDetailsMapCardModule {}

    /**
     * Supplied by the parent; SylaRoStopDetailsScopeImpl.createMapCardScope implements it by
     * forwarding each getter to the parent's own getters, except getStopCard.
     */
    public interface Dependencies {
        Application getApplication();
        Context getContext();
        FuelStopMapCard getStopCard();
        ParameterProvider getSessionStream();
        MessageQueue3 getReporter();
        ActivityStarter getRibActivity();
        RibActivity getRibAnalytics();
        ActionValueResolverFactory getFuelStopRepository();
        DataBindingEvaluator getLocationStore();
        AnalyticsTracker getAnalytics();
        GooglePlayUtils getUserProfile();
        ConfigObserver getSessionConfig();
        CachedExperiments getAccountStream();
        RxMapDependencies getPolicyStream();
        AppInfo getFeatureFlags();
        MapFlags getMapDataStore();
        RxMapFactory getMapCameraStream();
        MapUsageSource getMapLayers();
        MapProviderUsageSink getMapGestures();
    }

    // Required dependencies
    private final Dependencies dependencies;
    private final FuelStopDetailsMapCardScope.FuelStopDetailsMapCardModule emptyDependencies = new EmptyDependencies();

    // Each object is created once, under this scope's lock, while its field still holds the sentinel
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the FuelStopMapCardPresenter; the router and the interactor both receive this one
     * instance.
     */
    private volatile Object viewModel = UninitializedSentinel.INSTANCE;
    /**
     * Once set, holds the interactor, not an independent listener.
     */
    private volatile Object mapListener = UninitializedSentinel.INSTANCE;
    private volatile Object mapStream = UninitializedSentinel.INSTANCE;

    public FuelStopDetailsMapCardScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FuelStopDetailsMapCardRouter getRouter() {
        // Calling this builds the router and, through it, the interactor and presenter; no map
        // scope is created until something calls createMapScope.
        return getRouter$fuel_finder_release();
    }

    @Override
    public MapScope createMapScope(final ViewGroup container, final MapInteractor.MapInteractorListener mapListener) {
        return new MapScopeImpl(
                new MapScopeImpl.MapScopeDependencies() {

                    @Override
                    public Application getApplication() {
                        return FuelStopDetailsMapCardScopeImpl.this.getApplication();
                    }

                    @Override
                    public Context getContext() {
                        return FuelStopDetailsMapCardScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getContainer() {
                        // The container is the one passed to createMapScope; this scope keeps no
                        // view or container of its own.
                        return container;
                    }

                    // The optional map item listener is cached on this scope, so every map scope
                    // created here shares the same instance.
                    @Override
                    public Optional<MapItemListener> getMapOptional() {
                        return FuelStopDetailsMapCardScopeImpl.this.getOptionalMapStream();
                    }

                    @Override
                    public ParameterProvider getSessionDependencies() {
                        return FuelStopDetailsMapCardScopeImpl.this.getSessionStream();
                    }

                    @Override
                    public MessageQueue3 getReporter() {
                        return FuelStopDetailsMapCardScopeImpl.this.getReporter();
                    }

                    @Override
                    public RibActivity getRibScheduler() {
                        return FuelStopDetailsMapCardScopeImpl.this.getRibAnalytics();
                    }

                    @Override
                    public ActionValueResolverFactory getAnalyticsFlags() {
                        return FuelStopDetailsMapCardScopeImpl.this.getFuelStopRepository();
                    }

                    @Override
                    public DataBindingEvaluator getMapFlags() {
                        return FuelStopDetailsMapCardScopeImpl.this.getLocationStore();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return FuelStopDetailsMapCardScopeImpl.this.getAnalytics();
                    }

                    @Override
                    public GooglePlayUtils getNetwork() {
                        return FuelStopDetailsMapCardScopeImpl.this.getUserProfile();
                    }

                    @Override
                    public ConfigObserver getLayerDependencies() {
                        return FuelStopDetailsMapCardScopeImpl.this.getSessionConfig();
                    }

                    @Override
                    public CachedExperiments getLayerConfig() {
                        return FuelStopDetailsMapCardScopeImpl.this.getAccountStream();
                    }

                    @Override
                    public RxMapDependencies getRxMapDependencies() {
                        return FuelStopDetailsMapCardScopeImpl.this.getPolicyStream();
                    }

                    @Override
                    public AppInfo getLayerSettings() {
                        return FuelStopDetailsMapCardScopeImpl.this.getFeatureFlags();
                    }

                    @Override
                    public MapInteractor.MapInteractorListener getInteractorListener() {
                        return mapListener;
                    }

                    @Override
                    public MapFlags getMapOptions() {
                        // Forwards getMapDataStore, which the parent maps to its getMapStream.
                        return FuelStopDetailsMapCardScopeImpl.this.getMapDataStore();
                    }

                    @Override
                    public RxMapFactory getMapStreams() {
                        return FuelStopDetailsMapCardScopeImpl.this.getMapCameraStream();
                    }

                    @Override
                    public MapUsageSource getServiceDependencies() {
                        return FuelStopDetailsMapCardScopeImpl.this.getMapLayers();
                    }

                    @Override
                    public MapProviderUsageSink getRxMapSettings() {
                        return FuelStopDetailsMapCardScopeImpl.this.getMapGestures();
                    }
                });
    }

    FuelStopDetailsMapCardRouter getRouter$fuel_finder_release() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // getInteractor runs first and builds the presenter, so the getViewModel call
                    // that follows returns the same presenter the interactor holds; getMapListener
                    // then yields that interactor again.
                    router = new FuelStopDetailsMapCardRouter(
                            getInteractor(),
                            getViewModel(),
                            getScope(),
                            getMapListener(),
                            getRibActivity());
                }
            }
        }
        return (FuelStopDetailsMapCardRouter) router;
    }

    FuelStopDetailsMapCardInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Builds the presenter first through getViewModel if needed, so the card is
                    // read from Dependencies twice: once for the presenter and once here.
                    interactor = new FuelStopDetailsMapCardInteractor(
                            getViewModel(),
                            getStopCard(),
                            getAnalytics());
                }
            }
        }
        return (FuelStopDetailsMapCardInteractor) interactor;
    }

    /**
     * Built from getStopCard. When this scope comes from
     * SylaRoStopDetailsScopeImpl.createMapCardScope, that value is fixed for the life of the
     * scope.
     */
    FuelStopMapCardPresenter getViewModel() {
        if (viewModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewModel == UninitializedSentinel.INSTANCE) {
                    viewModel = new FuelStopMapCardPresenter(getStopCard());
                }
            }
        }
        return (FuelStopMapCardPresenter) viewModel;
    }

    MapInteractor.MapInteractorListener getMapListener() {
        if (mapListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapListener == UninitializedSentinel.INSTANCE) {
                    // No new object is made: the cached interactor is stored again under this
                    // field and cast on return, so the cast throws ClassCastException if the
                    // interactor does not implement MapInteractorListener.
                    mapListener = getInteractor();
                }
            }
        }
        return (MapInteractor.MapInteractorListener) mapListener;
    }

    Optional<MapItemListener> getOptionalMapStream() {
        if (mapStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (mapStream == UninitializedSentinel.INSTANCE) {
                    // Built from analytics alone, the first time a map scope asks for it through
                    // getMapOptional; whether the Optional is present is up to the module.
                    mapStream = emptyDependencies.provideMapOptional(getAnalytics());
                }
            }
        }
        return (Optional) mapStream;
    }

    /**
     * Pass-throughs without caching. Each call reaches the parent's Dependencies again, and when
     * the parent is SylaRoStopDetailsScopeImpl, that in turn calls its own outer Dependencies.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    FuelStopMapCard getStopCard() {
        return dependencies.getStopCard();
    }

    ParameterProvider getSessionStream() {
        return dependencies.getSessionStream();
    }

    MessageQueue3 getReporter() {
        return dependencies.getReporter();
    }

    ActivityStarter getRibActivity() {
        return dependencies.getRibActivity();
    }

    RibActivity getRibAnalytics() {
        return dependencies.getRibAnalytics();
    }

    ActionValueResolverFactory getFuelStopRepository() {
        return dependencies.getFuelStopRepository();
    }

    DataBindingEvaluator getLocationStore() {
        return dependencies.getLocationStore();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    GooglePlayUtils getUserProfile() {
        return dependencies.getUserProfile();
    }

    ConfigObserver getSessionConfig() {
        return dependencies.getSessionConfig();
    }

    CachedExperiments getAccountStream() {
        return dependencies.getAccountStream();
    }

    RxMapDependencies getPolicyStream() {
        return dependencies.getPolicyStream();
    }

    AppInfo getFeatureFlags() {
        return dependencies.getFeatureFlags();
    }

    MapFlags getMapDataStore() {
        return dependencies.getMapDataStore();
    }

    RxMapFactory getMapCameraStream() {
        return dependencies.getMapCameraStream();
    }

    MapUsageSource getMapLayers() {
        return dependencies.getMapLayers();
    }

    MapProviderUsageSink getMapGestures() {
        return dependencies.getMapGestures();
    }

    /**
     * Handed to the router as this scope, typed as FuelStopDetailsMapCardScope, which declares
     * createMapScope.
     */
    FuelStopDetailsMapCardScope getScope() {
        return this;
    }
}
