/*
 * Connects the search history repository to the location search flow: it emits stored history as
 * results, and it records a chosen result before handing it back.
 */
package app.locationsearch

import com.google.common.base.Optional
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import io.reactivex.Observable
import io.reactivex.Single

class LocationSearchStorageAdapter(private val storage: SearchHistoryRepository) : LocationSearchResults {

    override fun getResults(): Observable<Optional<List<LocationBasedSearchResult>>> = observeLocationResults()

    fun observeLocationResults(): Observable<Optional<List<LocationBasedSearchResult>>> {
        return storage.loadSearchHistory().toObservable()
    }

    fun resolveLocationSearchResult(result: LocationBasedSearchResult): Single<Optional<LocationBasedSearchResult>> {
        // NEAR_YOU and ANYWHERE results pass through without being stored, and ABSENT resolves to
        // absent.
        return when (result.locationType) {
            SearchLocationType.NEAR_YOU, SearchLocationType.ANYWHERE -> Single.just(Optional.of(result))
            SearchLocationType.ABSENT -> Single.just(Optional.absent())
            else -> {
                // The stored copy is retagged as HISTORY, while the emitted value keeps its
                // original type. Emission waits for addToHistory, and any error from it propagates
                // to the caller.
                val historyResult = result.toBuilder()
                        .setLocationType(SearchLocationType.HISTORY)
                        .build()
                storage.addToHistory(historyResult).map { Optional.of(result) }
            }
        }
    }
}
