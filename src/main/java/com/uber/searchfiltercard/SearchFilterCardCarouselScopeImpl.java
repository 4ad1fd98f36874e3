/*
 * Builds and caches, on first request, the router, interactor, card view and helper for one search
 * filter card carousel, taking every outside input from a Dependencies instance passed in by the
 * parent. Each cached object sits in a volatile field that starts as
 * UninitializedSentinel.INSTANCE and is filled once by a double-checked, synchronized getter, so
 * every later call returns the same instance. Building the router pulls in the interactor and the
 * card view; the interactor in turn pulls in the card view, the plugin provider from
 * getFilterStore and the dependency values. The saved-search callback exposed through the scope
 * interface is that same interactor.
 */
package com.uber.searchfiltercard;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.freight.filter.SavedSearchRepository;
import app.plugin.factory.FeatureGate;
import sentinel.UninitializedSentinel;
import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import freight.filtercard.SavedSearchMiniCardPlugin;
import freight.plugins.SearchFilterPluginProvider;
import io.reactivex.Observable;
import ui.grid.GridAdapter;

/**
 * Scope implementation for the Search Filter Card Carousel.
 */
public class SearchFilterCardCarouselScopeImpl implements SearchFilterCardCarouselScope {

    /**
     * Sole source of outside inputs; the provider methods below read it again on each call and do
     * not cache what it returns.
     */
    private final Dependencies dependencies;
    /**
     * Supplies providePluginPoint for getFilterStore; EmptyDependencies declares no members, so
     * the behaviour inherited from PluginPointProvider is used as is.
     */
    private final PluginPointProvider emptyDependencies = new EmptyDependencies();
    /**
     * This field and the five below hold UninitializedSentinel.INSTANCE until their lazy getter
     * assigns the built object; volatile lets the unlocked first check see a completed assignment
     * made by another thread.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object filterCardView = UninitializedSentinel.INSTANCE;
    private volatile Object helper = UninitializedSentinel.INSTANCE;
    private volatile Object scopeDelegate = UninitializedSentinel.INSTANCE;
    private volatile Object filterStore = UninitializedSentinel.INSTANCE;

    public SearchFilterCardCarouselScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Internal provider methods using dependencies
    Context getContextProvider() {
        return dependencies.getContext();
    }
    PageContextV2 getPageContextProvider() {
        return dependencies.getPageContext();
    }
    SearchFilterCardCarouselInteractor.Listener getListenerProvider() {
        return dependencies.getFilterListener();
    }
    SavedSearchRepository getFeedClientProvider() {
        return dependencies.getFeedClient();
    }
    AnalyticsTracker getAnalyticsProvider() {
        return dependencies.getAnalytics();
    }
    CachedExperiments getLocationProvider() {
        return dependencies.getLocationProvider();
    }
    FeatureGate getPreferencesProvider() {
        return dependencies.getPreferences();
    }
    Observable<Optional<DestinationLocationFilter>> getDestinationFilterStreamProvider() {
        return dependencies.getDestinationFilterStream();
    }

    // Interface getters
    @Override
    public SavedSearchMiniCardPlugin.SavedSearchCallback getSavedSearchCallback() {
        // Hands out the interactor itself, reached through getScopeDelegate, so the callback and
        // the router share one instance.
        return getScopeDelegate();
    }
    @Override
    public AnalyticsTracker getAnalytics() {
        return this.getAnalyticsProvider();
    }
    @Override
    public PageContextV2 getPageContext() {
        return this.getPageContextProvider();
    }
    @Override
    public SearchFilterCardCarouselRouter getRouter() {
        return getRouterInstance();
    }

    // Lazy getters
    SearchFilterCardCarouselRouter getRouterInstance() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // Locking on the scope makes the check-then-assign happen once; the lock is reentrant,
            // so the nested lazy getters called during construction, which take the same lock, do
            // not block.
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Building the router first builds the interactor and then asks for the card
                    // view; the interactor has already cached that view, so both receive the same
                    // item.
                    this.router = new SearchFilterCardCarouselRouter(this.getSelf(), this.getInteractor(), this.getFilterCardView());
                }
            }
        }
        return (SearchFilterCardCarouselRouter) this.router;
    }
    SearchFilterCardCarouselInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments run left to right, so the card view is cached before
                    // getFilterStore runs, and getFilterStore passes this scope onward while the
                    // interactor field still holds the sentinel.
                    interactor = new SearchFilterCardCarouselInteractor(getFilterCardView(), getDestinationFilterStreamProvider(), getFeedClientProvider(), getFilterStore(), getPageContextProvider(), getAnalyticsProvider(), getListenerProvider());
                }
            }
        }
        return (SearchFilterCardCarouselInteractor) this.interactor;
    }
    SearchFilterCardCarouselItem getFilterCardView() {
        if (this.filterCardView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.filterCardView == UninitializedSentinel.INSTANCE) {
                    // getHelper creates the grid adapter if it is absent, and later calls reuse
                    // that adapter.
                    filterCardView = new SearchFilterCardCarouselItem(getHelper(), getContextProvider());
                }
            }
        }
        return (SearchFilterCardCarouselItem) this.filterCardView;
    }
    GridAdapter getHelper() {
        if (this.helper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helper == UninitializedSentinel.INSTANCE) {
                    this.helper = new GridAdapter();
                }
            }
        }
        return (GridAdapter) this.helper;
    }
    SavedSearchMiniCardPlugin.SavedSearchCallback getScopeDelegate() {
        if (this.scopeDelegate == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scopeDelegate == UninitializedSentinel.INSTANCE) {
                    // Stores the interactor rather than a new object; the cast on return requires
                    // the interactor to implement SavedSearchCallback, otherwise the first call
                    // throws ClassCastException.
                    this.scopeDelegate = getInteractor();
                }
            }
        }
        return (SavedSearchMiniCardPlugin.SavedSearchCallback) this.scopeDelegate;
    }
    SearchFilterPluginProvider getFilterStore() {
        if (this.filterStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.filterStore == UninitializedSentinel.INSTANCE) {
                    // Passes the CachedExperiments and FeatureGate dependencies plus this scope to
                    // the inherited providePluginPoint; the result is cached, so
                    // providePluginPoint runs once per scope.
                    this.filterStore = emptyDependencies.providePluginPoint(getLocationProvider(), getPreferencesProvider(), getSelf());
                }
            }
        }
        return (SearchFilterPluginProvider) this.filterStore;
    }

    /**
     * Gives the router and the plugin point this same object, typed as the scope interface.
     */
    private SearchFilterCardCarouselScope getSelf() {
        return this;
    }

    // Internal empty dependencies class
    private static class EmptyDependencies extends PluginPointProvider {}

    // Dependency container interface specific to this scope
    public interface Dependencies {
        /**
         * Implemented by the parent; SearchMenuScopeImpl.createFilterCardCarousel supplies an
         * anonymous implementation that forwards to its own getters and arguments.
         */
        Context getContext();
        PageContextV2 getPageContext();
        SearchFilterCardCarouselInteractor.Listener getFilterListener();
        SavedSearchRepository getFeedClient();
        AnalyticsTracker getAnalytics();
        CachedExperiments getLocationProvider();
        FeatureGate getPreferences();
        Observable<Optional<DestinationLocationFilter>> getDestinationFilterStream();
    }
}
