/*
 * Finds items whose acronym, the first character of each word in the normalized text, contains the
 * query's characters in order. index tokenizes every item and publishes the list to a relay.
 * search takes the latest published list and scans it, so a search made before any index call
 * stays pending. Matched spans point back at word starts in the normalized text.
 */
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
 * Uses a {@link AcronymTokenizer} to create fuzzy matches on
 * any given query.
 *
 * ADFER > Android Debug Flag Experiment Rule
 * ADG > Android During Get
 */
public class TokenSearcher<T> implements Searcher<T> {

    /**
     * BehaviorRelay keeps only the newest index, so each index call replaces the previous one.
     */
    private final Relay<List<PreProcessData<T>>> preProcessedRelay = BehaviorRelay.create();

    private final int priority;
    private final AcronymTokenizer tokenizer;
    private final SearchableText<T> textExtractor;

    public TokenSearcher(
            int priority,
            AcronymTokenizer tokenizer,
            SearchableText<T> textExtractor) {

        this.priority = priority;
        this.tokenizer = tokenizer;
        this.textExtractor = textExtractor;
    }

    @Override
    public Single<Unit> index(List<T> items) {
        return Single.fromCallable(() -> buildEntries(items))
                .doOnSuccess(preProcessedRelay)
                .map(entries -> Unit.INSTANCE)
                .subscribeOn(Schedulers.computation());
    }

    private ImmutableList<PreProcessData<T>> buildEntries(List<T> items) {
        ImmutableList.Builder<PreProcessData<T>> items2 = new ImmutableList.Builder<>();

        for (T item : items) {
            items2.add(PreProcessData.of(item, tokenizer.tokenize(textExtractor.normalize(item))));
        }

        return items2.build();
    }

    @Override
    public Single<List<SearchResult<T>>> search(final String query) {
        return preProcessedRelay
                .map(data -> matchTokens(query, data))
                .firstOrError();
    }

    private List<SearchResult<T>> matchTokens(String query, List<PreProcessData<T>> tokens) {
        ImmutableList.Builder<SearchResult<T>> searchResults = new ImmutableList.Builder<>();

        for (PreProcessData<T> item : tokens) {
            ImmutableList.Builder<Span> matchedSpans = new ImmutableList.Builder<>();
            AcronymTokenizer.AcronymToken token = item.token();

            int i = 0, j = 0;

            // This is a greedy in-order match. For the text "android during get" the token value
            // is "adg", with spans 0-1, 8-9 and 15-16. The query "ag" matches a at j=0 and g at
            // j=2, giving spans 0-1 and 15-16. The query "ga" runs out of token with i=1 and
            // fails.
            while (i < query.length() && j < token.value().length()) {
                char c = query.charAt(i);

                if (c == token.value().charAt(j)) {
                    i++;
                    // Relies on the token holding one span per value character, which tokenize
                    // keeps by adding both together.
                    matchedSpans.add(token.spans().get(j));
                }
                j++;
            }

            // An empty query matches every item with no spans.
            if (i == query.length()) {
                searchResults.add(SearchResult.of(item.item(), matchedSpans.build(), priority));
            }
        }

        return searchResults.build();
    }

    static abstract class PreProcessData<T> {

        static <T> PreProcessData<T> of(T item, AcronymTokenizer.AcronymToken token) {
            return new TokenPreProcessDataImpl<>(item, token);
        }

        public abstract T item();
        public abstract AcronymTokenizer.AcronymToken token();
    }
}
