/*
 * Searches locations for a query string and emits optional lists of location-based search results.
 */
package app.locationsearch;

import com.google.common.base.Optional;
import com.uber.freight.locationsearch.store.SearchResultTypes;

import io.reactivex.Observable;

import java.util.List;

public interface LocationSearchStore {
    Observable<Optional<List<SearchResultTypes.LocationBasedSearchResult>>> searchLocations(String str);
}
