/*
 * Defines the search screen's dependency scope: callers get the router from it, and the nested
 * factory holds the recipe for every collaborator that an implementing scope caches and wires
 * together. One feature flag picks the search back end, and the same flag is read again when
 * choosing the result mapper, so client and mapper form a matching pair. With the flag on,
 * geoproxy results pass through as they are; with it off, results go through a Places mapper built
 * on the given PlacesClient.
 */
package com.zalrilix.presidio.freight.locationsearch;

import features.FreightFeature;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.uber.keyvaluestore.core.KeyValueStore;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.locationsearch.model.LocationSearchResult;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import com.zalrilix.presidio.freight.R;
import network.LocationApi;
import network.RtApiClient;
import flags.FeatureFlags;
import places.PlacesResultMapper;
import places.PlacesSearchClient;
import geoproxy.GeoproxySearchClient;

@Deprecated
public interface LocationSearchScope {

    /**
     * @return {@link LocationSearchRouter}
     */
    LocationSearchRouter getRouter();

    /**
     * Abstract only so that it is subclassed; every method has a body, and each call returns a new
     * object, so caching is left to the caller.
     */
    abstract class ScopeFactory {

        LocationSearchView createView(ViewGroup viewGroup) {
            return (LocationSearchView) LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.location_search_view, viewGroup, false);
        }

        Scheduler createScheduler() {
            return Schedulers.a();
        }

        SearchHelper createSearchHelper() {
            return new SearchHelper();
        }

        /**
         * With the geoproxy flag on, searches go through the location service client and report to
         * analytics; otherwise the Places client is used. All five inputs are taken either way, so
         * both clients must exist before the choice is made.
         */
        SearchClient createSearchClient(FeatureFlags experiments,
                                        PlacesClient placesClient,
                                        LocationClient<LocationApi> locationClient,
                                        FreightOperatingMarket market,
                                        AnalyticsTracker analytics) {
            return experiments.isEnabled(FreightFeature.FREIGHT_GEOPROXY_MIGRATION)
                    ? new GeoproxySearchClient(locationClient, market, analytics)
                    : new PlacesSearchClient(placesClient, market);
        }

        LocationClient<LocationApi> createLocationClient(RtApiClient<LocationApi> locationDataSource) {
            return new LocationClient<>(locationDataSource);
        }

        /**
         * Places.initialize runs before createClient because the Places SDK needs its key set
         * before a client can be made; initialization takes the application context, and the
         * client is then created from the activity.
         */
        PlacesClient createPlacesClient(RibActivity activity) {
            final String apiKey = activity.getString(R.string.uf_google_api_key);
            Places.initialize(activity.getApplicationContext(), apiKey);
            return Places.createClient(activity);
        }

        /**
         * Must agree with createSearchClient: the geoproxy branch wraps each result unchanged in a
         * one-item Observable, while the other branch maps results with PlacesResultMapper over
         * the given client.
         */
        SearchResultMapper createResultMapper(FeatureFlags experiments, PlacesClient placesClient) {
            return experiments.isEnabled(FreightFeature.FREIGHT_GEOPROXY_MIGRATION)
                    ? ScopeFactory::toObservable
                    : new PlacesResultMapper(placesClient);
        }

        private static Observable<LocationSearchResult> toObservable(LocationSearchResult result) {
          return Observable.just(result);
        }

        SnackbarMaker createSnackbarMaker() {
            return new SnackbarMaker();
        }

        /**
         * Only sets the loading message; the dialog is not shown here.
         */
        ProgressDialog createProgressDialog(RibActivity activity) {
            ProgressDialog mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setMessage(activity.getString(R.string.uf_loading));
            return mProgressDialog;
        }

        KeyValueCache createKeyValueCache(KeyValueStore keyValueStore) {
            return new KeyValueCache(keyValueStore);
        }

        SearchRepository createRepository(KeyValueCache cache) {
            return new SearchRepositoryImpl(cache);
        }
    }
}
