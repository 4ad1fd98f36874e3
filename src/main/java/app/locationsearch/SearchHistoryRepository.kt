/*
 * Stores recent location searches in a key-value store under one fixed key. Loading reads the
 * stored list and swaps a read error for the empty default after logging an analytics event. It
 * then turns the default into absent, drops empty lists and reverses the order. Adding loads the
 * history first, then rebuilds a bounded least-recently-used cache from that history plus the new
 * result. It writes the cache back and emits the added result.
 */
package app.locationsearch

import app.logout.SimpleStore
import com.google.common.base.Optional
import com.uber.freight.locationsearch.store.SearchResultTypes.ListOfLocationBasedSearchResults
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.zalrilix.analytics.core.AnalyticsTracker
import freight.parameters.FreightParameters
import io.reactivex.Single
import java.util.ArrayList

open class SearchHistoryRepository(private val storage : SimpleStore, private val presidioAnalytics : AnalyticsTracker, private val freightParameterNames: FreightParameters) {
    fun loadSearchHistory(): Single<Optional<List<LocationBasedSearchResult>>> {
        return storage.get("LOCATION_SEARCH_HISTORY_RESULTS", ListOfLocationBasedSearchResults.parser())
                .onErrorReturn(this::handleHistoryLoadError)
                .map(ListToOptionalMapper::toOptionalList)
                .map(NonEmptyListFilter::filterNonEmpty)
    }

    private fun handleHistoryLoadError(it : Throwable) : ListOfLocationBasedSearchResults {
        presidioAnalytics.trackCustom("863d1c44-1673")
        return ListOfLocationBasedSearchResults.getDefaultInstance()
    }

    fun addToHistory(result: LocationBasedSearchResult): Single<LocationBasedSearchResult> {
        return loadSearchHistory()
                .flatMap { historyOptional -> mergeHistory(result, historyOptional) }
    }

    private fun mergeHistory(result: LocationBasedSearchResult, historyOptional: Optional<List<LocationBasedSearchResult>>): Single<LocationBasedSearchResult> {
        val maxSize = freightParameterNames.locationSearchMaxRecentSearches.cachedValue
        // Precondition: the cached parameter must be non-null and positive, because LruCache
        // rejects a size of zero or less.
        val cache = android.util.LruCache<LocationBasedSearchResult, LocationBasedSearchResult>(maxSize!!.toInt())
        if (historyOptional.isPresent) {
            // Insert from the end so the first entries become the most recently used.
            for (item in historyOptional.get().reversed()) {
                cache.put(item, item)
            }
        }
        // The new result goes in last and becomes most recent. An equal entry already present is
        // moved rather than duplicated, and going over the size evicts the least recent entry.
        cache.put(result, result)

        // Snapshot values run oldest to newest. For example, with max 3, stored [A,B,C] loads as
        // [C,B,A] and is inserted A,B,C. Adding D evicts A, stores [B,C,D] and next loads as
        // [D,C,B].
        val newHistory = ListOfLocationBasedSearchResults
                .newBuilder()
                .addAllLocationBasedSearchResults(ArrayList(cache.snapshot().values))
                .build()

        // The added result is emitted only after the put completes.
        return storage.put("LOCATION_SEARCH_HISTORY_RESULTS", newHistory).map { result }
    }

    private object ListToOptionalMapper {
        fun toOptionalList(listOfLocations: ListOfLocationBasedSearchResults): Optional<List<LocationBasedSearchResult>> {
            return when (listOfLocations) {
                // A stored message equal to the default, including the one the error path returns,
                // becomes absent.
                listOfLocations.defaultInstanceForType -> Optional.absent()
                else -> Optional.of(listOfLocations.locationBasedSearchResultsList)
            }
        }
    }

    private object NonEmptyListFilter {
        fun filterNonEmpty(it: Optional<List<LocationBasedSearchResult>>): Optional<List<LocationBasedSearchResult>> {
            return when {
                // Reversal turns the stored oldest-first order into newest-first.
                it.isPresent && !it.get().isEmpty() -> Optional.of(it.get().reversed())
                else -> Optional.absent()
            }
        }
    }

    companion object
}
