/*
 * Wires the fuel stop details screen by lazily building its router, interactor, view, plugin
 * factory and grid adapter, and by creating map card child scopes. A request for the router builds
 * the view first, then the interactor. The interactor receives that same view as its presenter,
 * along with the plugin factory, the adapter, the stop id, the client and the outer callbacks. The
 * interactor is also handed out as the router listener. Every other getter forwards to the outer
 * Dependencies, and createMapCardScope gives a child scope a subset of those values, which it
 * reads back through this object.
 */
package com.uber.fuel_finder_stop_details;

import realtime.CarrierEarningsData;

import element.action.ActionValueResolverFactory;

import app.binding.DataBindingEvaluator;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import platform.util.GooglePlayUtils;

import ui.grid.GridAdapter;

import app.router.plugin.ScopedPluginWrapper;

import app.map.usage.MapProviderUsageSink;

import app.parameters2.ParameterProvider;

import app.attachment.ConfigObserver;

import app.experiment2.CachedExperiments;

import mapconfig.RxMapDependencies;

import app.flavor.AppInfo;

import app.plugin.factory.FeatureGate;

import app.map.usage.MapUsageSource;

import sentinel.UninitializedSentinel;

import com.uber.fuel_finder_stop_details.map_card.FuelStopDetailsMapCardScope;
import com.uber.fuel_finder_stop_details.map_card.FuelStopDetailsMapCardScopeImpl;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopMapCard;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.rx_map.core.RxMapFactory;
import com.zalrilix.rx_map.core.MapFlags;
import sylaro.SylaRoPluginFactory;

public class SylaRoStopDetailsScopeImpl implements SylaRoStopDetailsScope {

    /**
     * Module subclass with no overrides, so inflateStopDetailsView, provideStopDetailsInteractor
     * and provideRecyclerAdapter keep the module's own definitions.
     */
    private static class EmptyDependencies extends SylaRoStopDetailsScope.SylaRoStopDetailsModule {}

    /**
     * Values the parent supplies. This scope never caches them, so whatever the implementation
     * returns at the moment an object is built, or a child scope asks, is what gets used.
     */
    public interface Dependencies {
        Application getApplication();
        Context getContext();
        ViewGroup getContainer();
        SylaRoStopDetailsInteractor.SylaRoStopDetailsListener getInteractorCallbacks();
        SylaroClient<CarrierEarningsData> getSylaRoClient();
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
        FeatureGate getAuthStream();
        MapFlags getMapStream();
        RxMapFactory getMapCameraStream();
        MapUsageSource getMapLayers();
        MapProviderUsageSink getMapGestures();
        String getStopId();
    }

    // Required dependencies
    private final Dependencies dependencies;
    /**
     * Used by getView, getPresenter and getCache to build the objects whose creation is not
     * written inline in this class.
     */
    private final SylaRoStopDetailsScope.SylaRoStopDetailsModule emptyDependencies = new EmptyDependencies();

    // Each object is created once, under this scope's lock, while its field still holds the sentinel
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the view, not a separate object; see getInteractorListener.
     */
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object cache = UninitializedSentinel.INSTANCE;
    /**
     * Holds the interactor again, typed as the router listener.
     */
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public SylaRoStopDetailsScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ScopedPluginWrapper.RouterListener getRouterListener() {
        return getListener$fuel_finder_release();
    }

    @Override
    public SylaRoStopDetailsRouter getRouter() {
        return getRouter$fuel_finder_release();
    }

    @Override
    public FuelStopDetailsMapCardScope createMapCardScope(final FuelStopMapCard stopCard) {
        return new FuelStopDetailsMapCardScopeImpl(
                new FuelStopDetailsMapCardScopeImpl.Dependencies() {

                    @Override
                    public Application getApplication() {
                        return SylaRoStopDetailsScopeImpl.this.getApplication();
                    }

                    @Override
                    public Context getContext() {
                        return SylaRoStopDetailsScopeImpl.this.getContext();
                    }

                    @Override
                    public FuelStopMapCard getStopCard() {
                        // stopCard is a captured final argument, unlike the other members, which
                        // call back into the enclosing scope on each call.
                        return stopCard;
                    }

                    @Override
                    public ParameterProvider getSessionStream() {
                        return SylaRoStopDetailsScopeImpl.this.getSessionStream();
                    }

                    @Override
                    public MessageQueue3 getReporter() {
                        return SylaRoStopDetailsScopeImpl.this.getReporter();
                    }

                    @Override
                    public ActivityStarter getRibActivity() {
                        return SylaRoStopDetailsScopeImpl.this.getRibActivity();
                    }

                    @Override
                    public RibActivity getRibAnalytics() {
                        return SylaRoStopDetailsScopeImpl.this.getRibAnalytics();
                    }

                    @Override
                    public ActionValueResolverFactory getFuelStopRepository() {
                        return SylaRoStopDetailsScopeImpl.this.getFuelStopRepository();
                    }

                    @Override
                    public DataBindingEvaluator getLocationStore() {
                        return SylaRoStopDetailsScopeImpl.this.getLocationStore();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return SylaRoStopDetailsScopeImpl.this.getAnalytics();
                    }

                    @Override
                    public GooglePlayUtils getUserProfile() {
                        return SylaRoStopDetailsScopeImpl.this.getUserProfile();
                    }

                    @Override
                    public ConfigObserver getSessionConfig() {
                        return SylaRoStopDetailsScopeImpl.this.getSessionConfig();
                    }

                    @Override
                    public CachedExperiments getAccountStream() {
                        return SylaRoStopDetailsScopeImpl.this.getAccountStream();
                    }

                    @Override
                    public RxMapDependencies getPolicyStream() {
                        return SylaRoStopDetailsScopeImpl.this.getPolicyStream();
                    }

                    @Override
                    public AppInfo getFeatureFlags() {
                        return SylaRoStopDetailsScopeImpl.this.getFeatureFlags();
                    }

                    @Override
                    public MapFlags getMapDataStore() {
                        // The child names this value getMapDataStore while the parent exposes it
                        // as getMapStream; both return the same MapFlags from the outer
                        // Dependencies.
                        return SylaRoStopDetailsScopeImpl.this.getMapStream();
                    }

                    @Override
                    public RxMapFactory getMapCameraStream() {
                        return SylaRoStopDetailsScopeImpl.this.getMapCameraStream();
                    }

                    @Override
                    public MapUsageSource getMapLayers() {
                        return SylaRoStopDetailsScopeImpl.this.getMapLayers();
                    }

                    @Override
                    public MapProviderUsageSink getMapGestures() {
                        return SylaRoStopDetailsScopeImpl.this.getMapGestures();
                    }
                });
    }

    SylaRoStopDetailsRouter getRouter$fuel_finder_release() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // getView runs before getInteractor, so the view already exists when the
                    // interactor asks for it as its presenter; both paths end on the same cached
                    // view.
                    router = new SylaRoStopDetailsRouter(
                            getView(),
                            getInteractor());
                }
            }
        }
        return (SylaRoStopDetailsRouter) router;
    }

    SylaRoStopDetailsInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Java matches constructor arguments by position: the presenter (the view),
                    // analytics, the client, the plugin factory, the grid adapter, the stop id,
                    // then the outer callbacks. The fields interactorListener, presenter and cache
                    // hold the view, the plugin factory and the adapter respectively, so the field
                    // names do not match the types they hold.
                    interactor = new SylaRoStopDetailsInteractor(
                            getInteractorListener(),
                            getAnalytics(),
                            getSylaRoClient(),
                            getPresenter(),
                            getCache(),
                            getStopId(),
                            getInteractorCallbacks());
                }
            }
        }
        return (SylaRoStopDetailsInteractor) interactor;
    }

    /**
     * The presenter given to the interactor is the cached view. The cast below requires the view
     * to implement SylaRoStopDetailsPresenter.
     */
    SylaRoStopDetailsInteractor.SylaRoStopDetailsPresenter getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = getView();
                }
            }
        }
        return (SylaRoStopDetailsInteractor.SylaRoStopDetailsPresenter) interactorListener;
    }

    SylaRoPluginFactory getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Passes this scope itself as the third argument, obtained through getScope.
                    // This runs while the lock on this scope is held, so anything the module calls
                    // back on this scope from the same thread re-enters the lock rather than
                    // waiting.
                    presenter = emptyDependencies.provideStopDetailsInteractor(
                            getAccountStream(),
                            getAuthStream(),
                            getScope());
                }
            }
        }
        return (SylaRoPluginFactory) presenter;
    }

    GridAdapter getCache() {
        if (cache == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cache == UninitializedSentinel.INSTANCE) {
                    // Takes no inputs, so the adapter does not depend on the rest of the graph; it
                    // is built only when the interactor is first built or getCache is called.
                    cache = emptyDependencies.provideRecyclerAdapter();
                }
            }
        }
        return (GridAdapter) cache;
    }

    /**
     * The cast requires the interactor to implement ScopedPluginWrapper.RouterListener. The value is the same
     * object that getInteractor returns.
     */
    ScopedPluginWrapper.RouterListener getListener$fuel_finder_release() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    listener = getInteractor();
                }
            }
        }
        return (ScopedPluginWrapper.RouterListener) listener;
    }

    SylaRoStopDetailsView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The container is read from the outer Dependencies only at this point, so
                    // later changes to what getContainer returns do not affect the cached view.
                    view = emptyDependencies.inflateStopDetailsView(getContainer());
                }
            }
        }
        return (SylaRoStopDetailsView) view;
    }

    /**
     * The pass-throughs below do no caching and may return a different value on each call if the
     * outer Dependencies do; the child map card scope reaches the outer values through these
     * methods.
     */
    Application getApplication() {
        return dependencies.getApplication();
    }

    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getContainer() {
        return dependencies.getContainer();
    }

    SylaRoStopDetailsInteractor.SylaRoStopDetailsListener getInteractorCallbacks() {
        return dependencies.getInteractorCallbacks();
    }

    SylaroClient<CarrierEarningsData> getSylaRoClient() {
        return dependencies.getSylaRoClient();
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

    FeatureGate getAuthStream() {
        return dependencies.getAuthStream();
    }

    MapFlags getMapStream() {
        return dependencies.getMapStream();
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

    String getStopId() {
        return dependencies.getStopId();
    }

    /**
     * Gives the plugin factory this scope, typed as SylaRoStopDetailsScope.
     */
    SylaRoStopDetailsScope getScope() {
        return this;
    }
}
