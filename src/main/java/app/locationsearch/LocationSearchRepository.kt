/*
 * Fetches city and state suggestions for a typed query from the remote autocomplete service and
 * turns them into LocationBasedSearchResult lists. searchLocations reports a start event, calls
 * the client restricted to the market's country, reports success or failure, and then maps the
 * response through toLocationResults. The companion helpers do the mapping: they pick the country
 * code, drop entries without valid coordinates, classify each place, trim the US suffix and move
 * city results to the end.
 */
package app.locationsearch

import com.google.common.base.Optional
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchPlaceType
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.ms.search.generated.DataUsageRights
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.generated.ms.search.generated.LocationType
import com.uber.model.core.generated.rtapi.services.location.GeolocationResultsResponse
import com.uber.model.core.generated.rtapi.services.location.LocationClient
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import java.util.Locale
import realtime.CarrierEarningsData
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Represents a repository for retrieving results from the server's [LocationClient].
 */
open class LocationSearchRepository(
        private val locationClient: LocationClient<CarrierEarningsData>,
        private val operatingMarket: FreightOperatingMarket,
        private val presidioAnalytics: AnalyticsTracker) : LocationSearchStore {

    private val resultSubject: BehaviorRelay<Any> = BehaviorRelay.create()

    /**
     * Emits once and completes, because the client returns a single value that is converted with
     * toObservable. A response flagged unsuccessful is still passed to map rather than turned into
     * an error.
     */
    override fun searchLocations(query: String): Observable<Optional<List<LocationBasedSearchResult>>> {
        presidioAnalytics.trackCustom("a63f2fee-dac4")
        // Only CITY and STATE location types are requested, with DERIVATIVE usage rights and one
        // country code. The null arguments leave the remaining request options unset.
        return locationClient.autocompleteV2(
                query,
                null,
                null,
                null,
                null,
                DataUsageRights.DERIVATIVE,
                listOf(LocationType.CITY, LocationType.STATE),
                listOf(countryCodeFor(operatingMarket)),
                null,
                null,
                null)
                .doOnSuccess { result ->
                    if (result.isSuccessful) {
                        presidioAnalytics.trackCustom("68ad73c5-ff3a")
                    } else if (!result.isSuccessful) {
                        presidioAnalytics.trackCustom("7786938a-70f0")
                    }
                }
                .map { result -> toLocationResults(result.data(), operatingMarket) }
                .toObservable()
    }

    companion object {

        /**
         * Given an [FreightOperatingMarket] returns the country code for that market.
         *
         * @param operatingMarket the market
         * @return ISO 3166 2-letter country code
         */
        fun countryCodeFor(operatingMarket: FreightOperatingMarket): String {
            // Only CA maps to Canada's code "CA". Every other market, including US, falls back to
            // "US".
            return when (operatingMarket) {
                FreightOperatingMarket.CA -> Locale.CANADA.country
                else -> Locale.US.country
            }
        }

        /**
         * Transforms geoloocation results from the server into [LocationBasedSearchResult] instances.
         *
         * @param response        response from the server.
         * @param operatingMarket the operating market.
         */
        fun toLocationResults(
                response: GeolocationResultsResponse?,
                operatingMarket: FreightOperatingMarket): Optional<List<LocationBasedSearchResult>> {
            // A null response, null locations and an empty list all give absent.
            return if (response?.locations() == null) {
                Optional.absent()
            } else when (response.locations()!!.isEmpty()) {
                true -> Optional.absent()
                // If mapNotNull drops every entry, the result is a present Optional holding an
                // empty list, not absent, so callers must handle both cases.
                false -> Optional.of(prioritizeCityResults(response.locations()!!
                        .mapNotNull {
                            LocationBasedSearchResult.newBuilder()
                                    .setLocationType(SearchLocationType.GTPS)
                                    .setPlaceID(it.location().id())
                                    .setPlaceType(placeTypeOf(it.location()))
                                    .setPrimaryDescription(it.location().fullAddress().orEmpty()
                                            .withCountrySuffix(operatingMarket))
                                    .let { result ->
                                        val latitude = it.location().coordinate()?.latitude()
                                        val longitude = it.location().coordinate()?.longitude()
                                        // Both bounds are inclusive. Latitude 45.0 with longitude
                                        // -75.0 is kept. Latitude 95.0, or a valid latitude with a
                                        // null longitude, returns null and the entry is dropped,
                                        // which discards the builder that already holds the
                                        // latitude.
                                        if (latitude != null && (-90.0..90.0).contains(latitude)) {
                                            result.setLatitude(latitude)
                                            if (longitude != null && (-180.0..180.0).contains(longitude)) {
                                                result.setLongitude(longitude)
                                                return@let result.build()
                                            }
                                        }
                                        return@let null
                                    }
                        }))
            }
        }

        /**
         * Return a list of [LocationBasedSearchResult] with the non-CITY results first, followed by the CITY results
         */
        private fun prioritizeCityResults(list: List<LocationBasedSearchResult>): List<LocationBasedSearchResult> {
            // partition keeps the relative order within each group, so [CITY a, STATE b, CITY c]
            // becomes [b, a, c].
            val (cities, nonCities) = list.partition { it.placeType == SearchPlaceType.CITY }
            return nonCities + cities
        }

        /**
         * Determine what the place type is for a given geolocation result.
         */
        private fun placeTypeOf(geolocation: Geolocation): SearchPlaceType {
            return when {
                // Missing categories count as CITY. A non-null list with no exact "CITY" entry,
                // including an empty list, becomes ADMINISTRATIVE_AREA_LEVEL_1.
                geolocation.categories() == null -> SearchPlaceType.CITY
                geolocation.categories()?.any { it == "CITY" } == true -> SearchPlaceType.CITY
                else -> SearchPlaceType.ADMINISTRATIVE_AREA_LEVEL_1
            }
        }

        /**
         * Applies the ", US" country code handling to the address if the [operatingMarket] is US.
         */
        private fun String.withCountrySuffix(operatingMarket: FreightOperatingMarket): String {
            // In the US market "Austin, TX, US" becomes "Austin, TX". Only an exact trailing ",
            // US" is removed.
            return when (operatingMarket) {
                // Only the US market drops a trailing ", US" from the address. Other markets keep
                // the address as given.
                FreightOperatingMarket.US -> removeSuffix(", US")
                else -> this
            }
        }
    }
}
