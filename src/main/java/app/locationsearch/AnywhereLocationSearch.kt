/*
 * Offers a single fixed "anywhere" suggestion to the location search list when the constructor
 * flag allows it.
 */
package app.locationsearch

import android.content.Context
import com.google.common.base.Optional
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class AnywhereLocationSearch(private val context: Context,
                                  private val anywhereEnabled: Boolean) : LocationSearchResults {

    override fun getResults(): Observable<Optional<List<LocationBasedSearchResult>>> {
            // The result is built on every call, even when the feature is disabled. It uses the
            // localized uf_anywhere string and has no coordinates.
            val result = LocationBasedSearchResult.newBuilder()
                    .setLocationType(SearchLocationType.ANYWHERE)
                    .setPrimaryDescription(StringResolver.resolve(context, null,
                            R.string.uf_anywhere, null))
                    .build()

            // Either branch emits exactly one value and completes. When disabled it yields an
            // absent Optional, not an empty list.
            return if (anywhereEnabled) Observable.just(Optional.of(listOf(result))) else Observable.just(Optional.absent())
        }
}
