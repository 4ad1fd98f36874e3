/*
 * Wires the destination filter feature from a Dependencies object. It lazily builds one view,
 * presenter, interactor and router per scope instance, and it builds a new location picker scope
 * each time one is requested. Calling router() pulls the chain router, then interactor, then
 * presenter, then view, so the view is inflated first and each object is created at most once. The
 * router receives this scope so it can later build its child picker through
 * buildLocationPickerScope.
 */
package com.uber.destinationfilter;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.rib.core.RibActivity;
import com.uber.search_common.location.LocationPickerInteractor;
import com.uber.search_common.location.LocationPickerModel;
import com.uber.search_common.location.LocationPickerScope;
import com.uber.search_common.location.LocationPickerScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.FreightNavbar;
import com.zalrilix.presidio.freight.location.DeviceLocationManager;
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider;

import di.None;

import features.FeatureConfig;

import io.reactivex.Observable;

import kotlin.Unit;

import monitoring.FeatureMonitor;

import streams.RxStream;
import streams.StreamValue;

public class DestinationFilterScopeImpl implements DestinationFilterScope {

    /**
     * These are the inputs this scope takes from its parent. Each getter below forwards to one of
     * them on every call, so a value is fixed only once it has been passed into a built object.
     */
    public interface Dependencies {
        KeyValueStore getKeyValueStore();
        FreightOperatingMarket getOperatingMarket();
        Optional<DestinationLocationFilter> getFilterOptions();
        Optional<String> getDropOffText();
        RxStream<StreamValue> getRxStream();
        FeatureConfig getFeatureConfig();
        DestinationFilterInteractor.Listener getInteractorListener();
        DeviceLocationManager getLocationManager();
        RibActivity getActivity();
        ViewGroup getParentView();
        FeatureMonitor<MonitoringFeatureName> getMonitoringFeature();
        FreightNavbar getNavbar();
        Observable<Unit> getDestinationEvents();
        AnalyticsTracker getAnalytics();
    }

    /**
     * Adds nothing, so getView inflates through ViewInflater's own inflateView.
     */
    private static class EmptyViewBuilder extends ViewInflater {
    }

    private final Dependencies dependencies;
    private final ViewInflater viewBuilder = new EmptyViewBuilder();

    public DestinationFilterScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Each holds None.NONE until its object is first built.
    private volatile Object router = None.NONE;
    private volatile Object interactor = None.NONE;
    private volatile Object presenter = None.NONE;
    private volatile Object view = None.NONE;

    /**
     * Handed to the router as its scope, which gives the router access to
     * buildLocationPickerScope.
     */
    DestinationFilterScope getScope() {
        return this;
    }

    @Override // com.uber.destinationfilter.DestinationFilterScope
    public DestinationFilterRouter router() {
        return getRouter();
    }

    /**
     * Creates a new LocationPickerScopeImpl on every call and caches nothing. A caller that needs
     * a single picker must keep the returned scope, or its router, itself.
     */
    @Override // com.uber.destinationfilter.DestinationFilterScope
    public LocationPickerScope buildLocationPickerScope(ViewGroup parentView, LocationResultProvider primaryResultProvider, LocationResultProvider secondaryResultProvider, LocationPickerModel locationPickerModel, Optional<String> dropOffText, LocationPickerInteractor.OnLocationChangedListener locationChangedListener) {
        // The anonymous ParentComponent returns the six arguments as captured values and answers
        // every other dependency by asking this scope.
        return new LocationPickerScopeImpl(new LocationPickerScopeImpl.ParentComponent() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public LocationResultProvider getPrimaryResultProvider() {
                return primaryResultProvider;
            }

            @Override
            public LocationResultProvider getSecondaryResultProvider() {
                return secondaryResultProvider;
            }

            @Override
            public LocationPickerModel getLocationPickerModel() {
                return locationPickerModel;
            }

            @Override
            public Optional<String> getPrefilledText() {
                return dropOffText;
            }

            @Override
            public LocationPickerInteractor.OnLocationChangedListener getLocationChangedListener() {
                return locationChangedListener;
            }

            // These getters delegate to the outer scope when the picker calls them, so the picker
            // sees whatever the Dependencies object returns at that moment.
            @Override
            public KeyValueStore getKeyValueStore() {
                return DestinationFilterScopeImpl.this.getKeyValueStore();
            }

            @Override
            public FreightOperatingMarket getOperatingMarket() {
                return DestinationFilterScopeImpl.this.getOperatingMarket();
            }

            @Override
            public RxStream<StreamValue> getRxStream() {
                return DestinationFilterScopeImpl.this.getRxStream();
            }

            @Override
            public RibActivity getActivity() {
                return DestinationFilterScopeImpl.this.getActivity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return DestinationFilterScopeImpl.this.getAnalytics();
            }

            @Override
            public FeatureConfig getFeatureConfig() {
                return DestinationFilterScopeImpl.this.getFeatureConfig();
            }

            @Override
            public FeatureMonitor<MonitoringFeatureName> getMonitoringFeature() {
                return DestinationFilterScopeImpl.this.getMonitoringFeature();
            }

            @Override
            public FreightNavbar getNavbar() {
                return DestinationFilterScopeImpl.this.getNavbar();
            }

            @Override
            public Observable<Unit> getDestinationEvents() {
                return DestinationFilterScopeImpl.this.getDestinationEvents();
            }
        });
    }

    DestinationFilterRouter getRouter() {
        if (router == None.NONE) {
            // Double-checked locking on this scope: the volatile field lets later calls skip the
            // lock, and the second check stops two threads from both constructing. The nested
            // getters below lock the same monitor again, which works because the lock is
            // reentrant.
            synchronized (this) {
                if (router == None.NONE) {
                    // Building the router forces the interactor, presenter and view into
                    // existence. The drop-off text is read from dependencies here once and kept by
                    // the router.
                    router = new DestinationFilterRouter(getScope(), getInteractor(), getLocationManager(), getPresenter(), getDropOffText());
                }
            }
        }
        return (DestinationFilterRouter) router;
    }

    DestinationFilterInteractor getInteractor() {
        if (interactor == None.NONE) {
            synchronized (this) {
                if (interactor == None.NONE) {
                    // Receives the same cached presenter the router gets, so the interactor and
                    // the router drive one presenter and one view.
                    interactor = new DestinationFilterInteractor(getPresenter(), getInteractorListener(), getFilterOptions(), getDestinationEvents());
                }
            }
        }
        return (DestinationFilterInteractor) interactor;
    }

    DestinationFilterPresenter getPresenter() {
        if (presenter == None.NONE) {
            synchronized (this) {
                if (presenter == None.NONE) {
                    // Wraps the cached view together with the operating market; the view is
                    // inflated at this point if it was not built yet.
                    presenter = new DestinationFilterPresenter(getView(), getOperatingMarket());
                }
            }
        }
        return (DestinationFilterPresenter) presenter;
    }

    DestinationFilterView getView() {
        if (view == None.NONE) {
            synchronized (this) {
                if (view == None.NONE) {
                    view = viewBuilder.inflateView(getViewGroup());
                }
            }
        }
        // The inflated result is cast here, so the layout's root must be a DestinationFilterView,
        // or a ClassCastException is thrown.
        return (DestinationFilterView) view;
    }

    ViewGroup getViewGroup() {
        return dependencies.getParentView();
    }

    Optional<DestinationLocationFilter> getFilterOptions() {
        return dependencies.getFilterOptions();
    }

    Optional<String> getDropOffText() {
        return dependencies.getDropOffText();
    }

    DestinationFilterInteractor.Listener getInteractorListener() {
        return dependencies.getInteractorListener();
    }

    KeyValueStore getKeyValueStore() {
        return dependencies.getKeyValueStore();
    }

    FreightOperatingMarket getOperatingMarket() {
        return dependencies.getOperatingMarket();
    }

    RxStream<StreamValue> getRxStream() {
        return dependencies.getRxStream();
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    FeatureConfig getFeatureConfig() {
        return dependencies.getFeatureConfig();
    }

    FeatureMonitor<MonitoringFeatureName> getMonitoringFeature() {
        return dependencies.getMonitoringFeature();
    }

    FreightNavbar getNavbar() {
        return dependencies.getNavbar();
    }

    DeviceLocationManager getLocationManager() {
        return dependencies.getLocationManager();
    }

    Observable<Unit> getDestinationEvents() {
        return dependencies.getDestinationEvents();
    }
}
