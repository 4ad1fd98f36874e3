/*
 * Builds and caches the location picker's objects from a ParentComponent that supplies views,
 * services and streams. The router, interactor, presenter, search listener and view are each
 * created lazily on first request and reused after that. Asking for the router pulls in the view,
 * then the interactor, and this scope itself; the interactor's presenter is that same view. The
 * interactor is also handed out as the search listener. Each createSearchScope call builds a fresh
 * LocationSearchScopeImpl whose dependencies mostly forward back to this scope's accessors.
 */
package com.uber.search_common.location;

import events.LocationEvent;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider;
import com.zalrilix.presidio.freight.locationsearch.LocationSearchScope;
import com.zalrilix.presidio.freight.locationsearch.LocationSearchScopeImpl;
import com.zalrilix.presidio.freight.locationsearch.SearchInteractor;
import com.zalrilix.presidio.freight.locationsearch.model.SearchQueryValues;

import experiments.FeatureFlags;
import io.reactivex.Observable;
import monitoring.FeatureMonitor;

import network.NetworkClient;
import network.NetworkData;
import scopes.None;

public class LocationPickerScopeImpl implements LocationPickerScope {

  /**
   * Every accessor without a cache field forwards to this on each call, so those values are not
   * cached here.
   */
  private final ParentComponent parentComponent;
  /**
   * DefaultViewModule adds nothing, so view creation uses the base createView inflation.
   */
  private final LocationPickerScope.ViewInflater module = new DefaultViewModule();
  /**
   * These caches start at the None.NONE sentinel rather than null and are each replaced once;
   * volatile lets the unlocked first check see a fully built object.
   */
  private volatile Object router = None.NONE;
  private volatile Object interactor = None.NONE;
  private volatile Object presenter = None.NONE;
  private volatile Object searchListener = None.NONE;
  private volatile Object view = None.NONE;

  public LocationPickerScopeImpl(ParentComponent parentComponent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public LocationPickerRouter router() {
    // Goes through the lazy accessor, so repeated calls return the same router.
    return locationPickerRouter();
  }

  @Override
  public LocationSearchScope createSearchScope(final ViewGroup parentView,
      final SearchQueryValues values) {
    // Nothing is cached here: every call yields a separate search scope. parentView and values are
    // captured per call, and the other dependencies are looked up on each request.
    return new LocationSearchScopeImpl(new LocationSearchScopeImpl.ScopeDependencies() {
      @Override
      public ViewGroup parentViewGroup() {
        return parentView;
      }

      @Override
      public KeyValueStore keyValueStore() {
        return LocationPickerScopeImpl.this.keyValueStore();
      }

      @Override
      public FreightOperatingMarket operatingMarket() {
        return LocationPickerScopeImpl.this.operatingMarket();
      }

      @Override
      public NetworkClient<NetworkData> sessionStream() {
        return LocationPickerScopeImpl.this.sessionStream();
      }

      @Override
      public RibActivity activity() {
        return LocationPickerScopeImpl.this.activity();
      }

      @Override
      public AnalyticsTracker analytics() {
        return LocationPickerScopeImpl.this.analytics();
      }

      @Override
      public FeatureFlags featureFlags() {
        return LocationPickerScopeImpl.this.featureFlags();
      }

      @Override
      public FeatureMonitor<MonitoringFeatureName> monitoringStream() {
        return LocationPickerScopeImpl.this.monitoringStream();
      }

      @Override
      public LocationResultProvider searchInteractor() {
        return LocationPickerScopeImpl.this.searchInteractor();
      }

      @Override
      public LocationResultProvider pickerInteractor() {
        return LocationPickerScopeImpl.this.pickerInteractor();
      }

      @Override
      public SearchInteractor.Listener searchListener() {
        // This is the cached interactor, the same instance the picker router was built with.
        return LocationPickerScopeImpl.this.searchListener();
      }

      @Override
      public SearchQueryValues searchQueryValues() {
        return values;
      }
    });
  }

  LocationPickerRouter locationPickerRouter() {
    // The outer check skips locking once the router is set. The inner check under the lock stops
    // two threads that both saw NONE from building two routers.
    if (router == None.NONE) {
      synchronized (this) {
        if (router == None.NONE) {
          // Building the router first creates the view and the interactor. Those nested accessors
          // also lock on this, which works because Java monitors are reentrant.
          router = new LocationPickerRouter(view(),
              interactor(), scope(), navbar());
        }
      }
    }
    return (LocationPickerRouter) router;
  }

  LocationPickerInteractor interactor() {
    if (interactor == None.NONE) {
      synchronized (this) {
        if (interactor == None.NONE) {
          // The presenter resolves to the cached view, so the interactor talks to the same
          // LocationPickerView the router wraps.
          interactor = new LocationPickerInteractor(dependencies(), searchHint(),
              presenter(), listenerDelegate(), locationEvents());
        }
      }
    }
    return (LocationPickerInteractor) interactor;
  }

  LocationPickerInteractor.PickerView presenter() {
    if (presenter == None.NONE) {
      synchronized (this) {
        if (presenter == None.NONE) {
          // The view implements PickerView, so no separate presenter object is made.
          presenter = view();
        }
      }
    }
    return (LocationPickerInteractor.PickerView) presenter;
  }

  SearchInteractor.Listener searchListener() {
    if (searchListener == None.NONE) {
      synchronized (this) {
        if (searchListener == None.NONE) {
          // The interactor is reused as the listener; the cast on return relies on it implementing
          // SearchInteractor.Listener.
          searchListener = interactor();
        }
      }
    }
    return (SearchInteractor.Listener) searchListener;
  }

  LocationPickerView view() {
    if (view == None.NONE) {
      synchronized (this) {
        if (view == None.NONE) {
          // The parent view is read only on this first call and passed to inflate for layout
          // parameters.
          view = module.createView(parentView());
        }
      }
    }
    return (LocationPickerView) view;
  }

  /**
   * This and the accessors below forward to the parent component with no caching, so whether
   * repeated calls share an instance depends on its implementation.
   */
  ViewGroup parentView() {
    return parentComponent.parentView();
  }

  Optional<String> searchHint() {
    return parentComponent.searchHint();
  }

  KeyValueStore keyValueStore() {
    return parentComponent.keyValueStore();
  }

  FreightOperatingMarket operatingMarket() {
    return parentComponent.operatingMarket();
  }

  NetworkClient<NetworkData> sessionStream() {
    return parentComponent.sessionStream();
  }

  RibActivity activity() {
    return parentComponent.activity();
  }

  LocationPickerInteractor.OnLocationChangedListener listenerDelegate() {
    return parentComponent.listenerDelegate();
  }

  LocationPickerModel dependencies() {
    return parentComponent.dependencies();
  }

  AnalyticsTracker analytics() {
    return parentComponent.analytics();
  }

  FeatureFlags featureFlags() {
    return parentComponent.featureFlags();
  }

  FeatureMonitor<MonitoringFeatureName> monitoringStream() {
    return parentComponent.monitoringStream();
  }

  NavbarScreenStack navbar() {
    return parentComponent.navbar();
  }

  LocationResultProvider searchInteractor() {
    return parentComponent.searchInteractor();
  }

  LocationResultProvider pickerInteractor() {
    return parentComponent.pickerInteractor();
  }

  Observable<LocationEvent> locationEvents() {
    return parentComponent.locationEvents();
  }

  /**
   * Handing this scope to the router lets showSearch build search scopes through
   * createSearchScope.
   */
  LocationPickerScope scope() {
    return this;
  }

  /**
   * Each method backs the forwarding accessor of the same name above and must be provided by the
   * enclosing component.
   */
  public interface ParentComponent {

    ViewGroup parentView();

    Optional<String> searchHint();

    KeyValueStore keyValueStore();

    FreightOperatingMarket operatingMarket();

    NetworkClient<NetworkData> sessionStream();

    RibActivity activity();

    /**
     * Passed to the interactor once, when the interactor is first created.
     */
    LocationPickerInteractor.OnLocationChangedListener listenerDelegate();

    LocationPickerModel dependencies();

    AnalyticsTracker analytics();

    FeatureFlags featureFlags();

    FeatureMonitor<MonitoringFeatureName> monitoringStream();

    /**
     * The stack the router adds the search screen to and removes it from.
     */
    NavbarScreenStack navbar();

    LocationResultProvider searchInteractor();

    LocationResultProvider pickerInteractor();

    Observable<LocationEvent> locationEvents();
  }

  /**
   * A concrete subclass so the abstract inflater can be instantiated; it inherits createView
   * unchanged.
   */
  private static class DefaultViewModule extends LocationPickerScope.ViewInflater {

  }
}
