/*
 * Declares a motif scope for location search that exposes a router and a SimpleStore, with a
 * module whose factory methods supply the scope's dependencies. Three methods convert cached
 * FreightParameters values into Int counts. One builds a persistent SimpleStore. A Supplier builds
 * a SearchHistoryRepository from the scope's own store on demand. The rest create the search
 * repository and the saved-searches feed, and inflate the view.
 */
package com.uber.location_search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Supplier
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.rtapi.services.location.LocationClient
import com.zalrilix.analytics.core.AnalyticsTracker
import app.locationsearch.LocationSearchRepository
import app.locationsearch.LocationSearchStore
import app.locationsearch.SavedSearchesFeedProvider
import app.locationsearch.SearchHistoryRepository
import motif.Scope
import realtime.CarrierEarningsData
import freight.parameters.FreightParameters
import com.zalrilix.presidio.freight.R
import app.freight.filter.SavedSearchRepository
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore

@Scope
public interface KotlinLocationSearchScope {

    public fun router(): KotlinLocationSearchRouter

    public fun getDependencies(): SimpleStore

    public abstract class LocationSearchModule {

        /**
         * Reads only the cached parameter value rather than fetching a new one, and converts it
         * with toInt.
         */
        public fun resultCount(freightParameterName: FreightParameters): Int = freightParameterName.savedSearchEntryPointResultCount.getCachedValue().toInt()

        public fun recentCount(freightParameterName: FreightParameters): Int = freightParameterName.savedSearchEntryPointRecentCount.getCachedValue().toInt()

        public fun maxRecentSearches(freightParameterName: FreightParameters): Int = freightParameterName.locationSearchMaxRecentSearches.getCachedValue().toInt()

        public fun provideUuidStream(context: Context, interactor: LocationSearchInteractor): SimpleStore = PersistentStoreFactory.create(context, "UUID", interactor)

        /**
         * Nothing is built until get is called. Each get creates a new SearchHistoryRepository and
         * reads scope.getDependencies() at that moment, not when the supplier is provided.
         */
        public fun provideSearchFactory(scope: KotlinLocationSearchScope, presidioAnalytics: AnalyticsTracker, freightParameterName: FreightParameters): Supplier<SearchHistoryRepository> = Supplier { createSearchState(scope, presidioAnalytics, freightParameterName) }

        private fun createSearchState(scope: KotlinLocationSearchScope, presidioAnalytics: AnalyticsTracker, freightParameterName: FreightParameters): SearchHistoryRepository = SearchHistoryRepository(scope.getDependencies(), presidioAnalytics, freightParameterName)

        /**
         * Open, so a subclass can supply a different LocationSearchStore.
         */
        public open fun provideSearchInteractor(locationClient: LocationClient<CarrierEarningsData>, freightOperatingMarket: FreightOperatingMarket, presidioAnalytics: AnalyticsTracker): LocationSearchStore = LocationSearchRepository(locationClient, freightOperatingMarket, presidioAnalytics)

        public open fun provideSavedLanesPresenter(savedLanesNetworkManager: SavedSearchRepository): SavedSearchesFeedProvider = SavedSearchesFeedProvider(savedLanesNetworkManager)

        /**
         * Inflates the layout without attaching it to the parent. The cast throws
         * ClassCastException unless the layout's root is a KotlinLocationSearchView.
         */
        public fun inflateView(parentViewGroup: ViewGroup): KotlinLocationSearchView = LayoutInflater.from(parentViewGroup.context).inflate(R.layout.location_search, parentViewGroup, false) as KotlinLocationSearchView
    }
}
