/*
 * Turns each device location update into a one-item "near you" suggestion carrying that location's
 * coordinates, or into an absent Optional when the feature flag is off.
 */
package app.locationsearch

import android.content.Context
import com.google.common.base.Optional
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import com.zalrilix.android.location.UberLocation
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class NearYouLocationSearch(private val context: Context,
                                 private val locationObservable: Observable<UberLocation>,
                                 private val nearYouEnabled: Boolean) : LocationSearchResults {

    override fun getResults(): Observable<Optional<List<LocationBasedSearchResult>>> {
            // Nothing is emitted until the location stream produces a value, even when the feature
            // is disabled. After that, every location update produces one emission, so a disabled
            // search emits absent repeatedly.
            return locationObservable.map {
                when {
                    !nearYouEnabled -> Optional.absent()
                    else -> {
                        Optional.of(listOf(LocationBasedSearchResult.newBuilder()
                                .setLocationType(SearchLocationType.NEAR_YOU)
                                .setPrimaryDescription(StringResolver.resolve(context, null,
                                        R.string.uf_near_you, null))
                                .setLatitude(it.uberLatLng.latitude())
                                .setLongitude(it.uberLatLng.longitude())
                                .build()))
                    }
                }
            }
        }
}
