/*
 * Fetches the saved-searches feed through the repository and turns its response into a list of
 * search results. Each saved search that carries a card becomes one result, built from the card's
 * title, its match text and the card itself. Entries without a card are dropped.
 */
package app.locationsearch

import realtime.ApiResult
import app.freight.filter.SavedSearchRepository
import com.google.common.base.Optional
import com.uber.locationsearch_kotlin.SavedSearchesBasedSearchResult
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes
import io.reactivex.Observable

open class SavedSearchesFeedProvider(private val savedLanesNetworkManager: SavedSearchRepository) {

    open fun getSavedSearchesFeed(req: GetSavedSearchesFeedReq): Observable<Optional<List<SavedSearchesBasedSearchResult>>> {
        return savedLanesNetworkManager.fetchSavedSearchesFeed(req)
                .map(SavedSearchesResponseMapper::mapToSavedSearches)
                .toObservable()
    }

    private object SavedSearchesResponseMapper {
        fun mapToSavedSearches(response: ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>): Optional<List<SavedSearchesBasedSearchResult>> {
            val results = mutableListOf<SavedSearchesBasedSearchResult>()
            // A response with no data or no saved searches leaves the list empty.
            response.data()?.savedSearches?.forEach {
                it.savedSearchCard()?.let {
                    results.add(SavedSearchesBasedSearchResult(it.title, it.matchesText, it))
                }
            }
            // The Optional is always present, so callers see an empty list, never absent, when
            // nothing matched.
            return Optional.of(results)
        }
    }

}
