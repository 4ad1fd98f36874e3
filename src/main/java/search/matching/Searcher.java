package search.matching;

import kotlin.Unit;

import io.reactivex.Single;

import java.util.List;

import search.model.SearchResult;

/**
 * Facilitates the search and caching of items.
 *
 * @see #search(String)
 * @see #index(List)
 */
public interface Searcher<T> {
    /**
     * Searches the current index of items for a given query.
     */
    Single<List<SearchResult<T>>> search(String query);

    /**
     * Indexes the given items so that they become searchable.
     */
    Single<Unit> index(List<T> items);
}
