/*
 * Exposes search results as a stream of optional lists, so a missing result set can still be
 * emitted.
 */
package app.locationsearch;

import com.google.common.base.Optional;
import com.uber.freight.locationsearch.store.SearchResultTypes;

import io.reactivex.Observable;

import java.util.List;

public interface LocationSearchResults {
    Observable<Optional<List<SearchResultTypes.LocationBasedSearchResult>>> getResults();
}
