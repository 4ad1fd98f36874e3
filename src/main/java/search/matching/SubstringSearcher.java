package search.matching;

import kotlin.Unit;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import search.model.SearchResult;
import search.model.SearchableText;
import search.model.Span;

/**
 * Creates {@link SearchResult} masks around terms which match the
 * query in the order they occur in the term.
 *
 * Before each search, we iterate over the terms we have available.
 *
 * For each term, we iterate over all its characters. If the character
 * matches the next character of the current query, we add it to
 * spannable.
 *
 * If the entire query has been matched against the term, we add
 * the term to the list of matched items, along with the created
 * spannable.
 */
public class SubstringSearcher<T> implements Searcher<T> {

    /**
     * Holds the raw items, because this searcher does no preprocessing at index time.
     */
    private final Relay<List<T>> cache = BehaviorRelay.create();

    private final int priority;
    private final SearchableText<T> textExtractor;

    public SubstringSearcher(int priority, SearchableText<T> textExtractor) {
        this.priority = priority;
        this.textExtractor = textExtractor;
    }

    @Override
    public Single<Unit> index(List<T> items) {
        // Indexing only stores the list, so its cost is paid at search time.
        return Single.just(items)
                .doOnSuccess(cache)
                .map(data -> Unit.INSTANCE)
                .subscribeOn(Schedulers.computation());
    }

    @Override
    public Single<List<SearchResult<T>>> search(final String query) {
        return cache
                .map(data -> matchSubstrings(query, data))
                .firstOrError();
    }

    private List<SearchResult<T>> matchSubstrings(String query, List<T> items) {

        ImmutableList.Builder<SearchResult<T>> searchResults = new ImmutableList.Builder<>();

        for (T item : items) {
            int i = 0, j = 0;

            // Normalizing runs on every item for every query.
            String text = textExtractor.normalize(item);

            ImmutableList.Builder<Span> matchedSpans = new ImmutableList.Builder<>();

            // Query characters must appear in order, but not necessarily adjacently. "exr" against
            // "experiment rule" matches with spans (0,1), (1,2) and (4,5).
            while (i < query.length() && j < text.length()) {
                char c = query.charAt(i);

                if (c == text.charAt(j)) {
                    i++;
                    matchedSpans.add(Span.of(j, j + 1));
                }
                j++;
            }

            // An empty query matches every item with no spans. The query must already be lowercase
            // to match normalized text.
            if (i == query.length()) {
                searchResults.add(SearchResult.of(item, matchedSpans.build(), priority));
            }
        }

        return searchResults.build();
    }
}
