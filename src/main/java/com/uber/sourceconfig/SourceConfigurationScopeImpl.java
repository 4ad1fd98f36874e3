/*
 * Builds the source configuration router, interactor, presenter and a location search listener
 * once each per instance, and creates child location search scopes on demand. The router needs the
 * interactor and presenter, the interactor needs the presenter, and the listener is made from the
 * interactor. So whichever getter runs first builds what it depends on, and every later user
 * shares those objects. Values the parent provides are fetched through Dependencies on each
 * accessor call. Each child scope combines its own call arguments with this scope's context,
 * market, clients, analytics and the shared listener.
 */
package com.uber.sourceconfig;

import realtime.CarrierEarningsData;

import app.freight.filter.SavedSearchRepository;
import app.locationsearch.LocationSearchResults;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.location_search.KotlinLocationSearchScope;
import com.uber.location_search.KotlinLocationSearchScopeImpl;
import com.uber.location_search.LocationSearchInteractor;
import com.uber.location_search.model.KotlinSearchQueryValues;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import freight.parameters.FreightParameters;

import ftue.tooltip.TooltipManager;

import io.reactivex.Observable;

public class SourceConfigurationScopeImpl implements SourceConfigurationScope {

  private final Dependencies dependencies;
  /**
   * Its only use is asLocationSearchInteractor, which turns the interactor into the listener;
   * EmptyScope adds nothing to LocationSearchBinder.
   */
  private final LocationSearchBinder baseScope = new EmptyScope();

  // Each holder starts as the sentinel and is created once, with double-checked locking.
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object locationSearchBuilder = sentinel.UninitializedSentinel.INSTANCE;

  /**
   * The parent supplies everything this scope does not build through these sixteen getters. The
   * accessors below forward to them on every call and cache nothing.
   */
  public static interface Dependencies {
    Context getContext();
    ViewGroup getParentView();
    FreightParameters getUiListener();
    PageContextV2 getPageContext();
    FreightOperatingMarket getMarket();
    SourceLocationFilter getLocationFilter();
    LocationClient<CarrierEarningsData> getLocationClient();
    SavedSearchRepository getLocationRepo();
    SourceConfigInteractor.SourceConfigListener getSourceListener();
    AnalyticsTracker getAnalytics();
    TooltipManager getNavbarConfig();
    NavbarScreenStack getNavbar();
    FreightLocationStream getLocationView();
    Observable<Optional<DestinationLocationFilter>> getFilterStream();
    Observable<Unit> getSortStream();
    String getStringKey();
  }

  private static class EmptyScope extends LocationSearchBinder {
  }

  public SourceConfigurationScopeImpl(Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SourceConfigurationRouter getRouter() {
    return sourceConfigurationRouter();
  }

  /**
   * Each call returns a new child scope. The anonymous Dependencies answers either from the
   * captured arguments or by calling back into this instance. Values from this scope are therefore
   * fetched when the child asks for them, not when the child is created.
   */
  @Override
  public KotlinLocationSearchScope createLocationSearchScope(
          final ViewGroup parentView,
          final KotlinSearchQueryValues searchQueryValues,
          final LocationSearchResults sourceResults,
          final LocationSearchResults destinationResults,
          final Optional<SourceLocationFilter> sourceFilter,
          final Optional<DestinationLocationFilter> destinationFilter,
          final PageContextV2 pageContext
  ) {
    return new KotlinLocationSearchScopeImpl(new KotlinLocationSearchScopeImpl.Dependencies() {
      @Override
      public Context getContext() {
        return SourceConfigurationScopeImpl.this.getContext();
      }

      @Override
      public ViewGroup getParentView() {
        return parentView;
      }

      @Override
      public Optional<DestinationLocationFilter> getDestinationFilter() {
        return destinationFilter;
      }

      @Override
      public Optional<SourceLocationFilter> getSourceFilter() {
        return sourceFilter;
      }

      // The child's search config is whatever the parent supplies as the ui listener.
      @Override
      public FreightParameters getSearchConfig() {
        return SourceConfigurationScopeImpl.this.getUiListener();
      }

      // Returns the cached listener, so every child made from this instance shares one listener
      // built around this scope's interactor. If nothing has been built yet, this call also builds
      // the interactor and presenter.
      @Override
      public LocationSearchInteractor.LocationSearchListener getListenerDependency() {
        return SourceConfigurationScopeImpl.this.getLocationSearchBuilder();
      }

      @Override
      public LocationSearchResults getRideDependency() {
        // sourceResults goes out as the ride dependency and destinationResults below as the
        // address dependency; swapping the arguments swaps what the child receives.
        return sourceResults;
      }

      @Override
      public LocationSearchResults getAddressDependency() {
        return destinationResults;
      }

      @Override
      public PageContextV2 getPageContext() {
        // Uses the page context passed to this call, not the one from this scope's own
        // Dependencies.
        return pageContext;
      }

      @Override
      public FreightOperatingMarket getOperatingMarket() {
        return SourceConfigurationScopeImpl.this.getMarket();
      }

      @Override
      public LocationClient<CarrierEarningsData> getLocationClient() {
        return SourceConfigurationScopeImpl.this.getLocationClient();
      }

      @Override
      public SavedSearchRepository getSearchApi() {
        return SourceConfigurationScopeImpl.this.getLocationRepo();
      }

      @Override
      public AnalyticsTracker getAnalytics() {
        return SourceConfigurationScopeImpl.this.getAnalytics();
      }
    });
  }

  /**
   * Double-checked creation: after the first build the volatile read skips the lock, and the
   * recheck inside stops two racing threads from building two routers. The monitor is this
   * instance and is reentrant, so building the interactor and presenter inside this block takes it
   * again without deadlock. The navbar and location view are fetched from the parent only at this
   * moment.
   */
  SourceConfigurationRouter sourceConfigurationRouter() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          this.router = new SourceConfigurationRouter(
                  this.getScope(),
                  this.getInteractor(),
                  this.getPresenter(),
                  this.getNavbar(),
                  this.getLocationView()
          );
        }
      }
    }
    return (SourceConfigurationRouter) this.router;
  }

  SourceConfigInteractor getInteractor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // Receives the cached presenter, so router and interactor share one presenter; the
          // string key is also read separately for the presenter.
          this.interactor = new SourceConfigInteractor(
                  this.getPresenter(),
                  this.getSourceListener(),
                  this.getFilterStream(),
                  this.getUiListener(),
                  this.getNavbarConfig(),
                  this.getMarket(),
                  this.getSortStream(),
                  this.getAnalytics(),
                  this.getPageContext(),
                  this.getStringKey()
          );
        }
      }
    }
    return (SourceConfigInteractor) this.interactor;
  }

  SourceConfigPresenter getPresenter() {
    if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
          // Reads five parent values on the first call only; the location view it receives is
          // fetched again from the parent for the router.
          this.presenter = new SourceConfigPresenter(
                  this.getParentView(),
                  this.getMarket(),
                  this.getLocationView(),
                  this.getLocationFilter(),
                  this.getStringKey()
          );
        }
      }
    }
    return (SourceConfigPresenter) this.presenter;
  }

  /**
   * Guarded by the same lock as the other holders. A first call builds the interactor, and through
   * it the presenter, before passing the interactor to asLocationSearchInteractor.
   */
  LocationSearchInteractor.LocationSearchListener getLocationSearchBuilder() {
    if (this.locationSearchBuilder == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.locationSearchBuilder == sentinel.UninitializedSentinel.INSTANCE) {
          this.locationSearchBuilder = this.baseScope.asLocationSearchInteractor(this.getInteractor());
        }
      }
    }
    return (LocationSearchInteractor.LocationSearchListener) this.locationSearchBuilder;
  }

  Context getContext() {
    return this.dependencies.getContext();
  }

  ViewGroup getParentView() {
    return this.dependencies.getParentView();
  }

  FreightParameters getUiListener() {
    return this.dependencies.getUiListener();
  }

  PageContextV2 getPageContext() {
    return this.dependencies.getPageContext();
  }

  FreightOperatingMarket getMarket() {
    return this.dependencies.getMarket();
  }

  SourceLocationFilter getLocationFilter() {
    return this.dependencies.getLocationFilter();
  }

  LocationClient<CarrierEarningsData> getLocationClient() {
    return this.dependencies.getLocationClient();
  }

  SavedSearchRepository getLocationRepo() {
    return this.dependencies.getLocationRepo();
  }

  SourceConfigInteractor.SourceConfigListener getSourceListener() {
    return this.dependencies.getSourceListener();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }

  TooltipManager getNavbarConfig() {
    return this.dependencies.getNavbarConfig();
  }

  NavbarScreenStack getNavbar() {
    return this.dependencies.getNavbar();
  }

  FreightLocationStream getLocationView() {
    return this.dependencies.getLocationView();
  }

  Observable<Optional<DestinationLocationFilter>> getFilterStream() {
    return this.dependencies.getFilterStream();
  }

  Observable<Unit> getSortStream() {
    return this.dependencies.getSortStream();
  }

  String getStringKey() {
    return this.dependencies.getStringKey();
  }

  /**
   * Hands the router this instance under the scope interface, which includes
   * createLocationSearchScope.
   */
  SourceConfigurationScope getScope() {
    return this;
  }
}
