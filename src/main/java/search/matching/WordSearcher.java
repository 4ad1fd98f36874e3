/*
 * Finds items whose word values contain each space-separated query word as a substring, in query
 * order and each in a different value. index tokenizes the normalized text of every item and
 * publishes it to a relay. search takes the latest published list, waiting if none exists yet, and
 * scans it. Each match yields one span per query word, positioned in the normalized text.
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
 * Matches each word of a query against the word values of an item.
 *
 * If a query word occurs anywhere within a value, it is
 * considered a match.
 */
public class WordSearcher<T> implements Searcher<T> {

    /**
     * BehaviorRelay keeps only the newest index; each index call replaces it.
     */
    private final Relay<List<WordPreProcessData<T>>> cache = BehaviorRelay.create();

    private final int priority;
    private final WordTokenizer tokenizer;
    private final SearchableText<T> textExtractor;

    public WordSearcher(
            int priority,
            WordTokenizer tokenizer,
            SearchableText<T> textExtractor) {

        this.priority = priority;
        this.tokenizer = tokenizer;
        this.textExtractor = textExtractor;
    }

    @Override
    public Single<Unit> index(List<T> items) {
        return Single.fromCallable(() -> buildEntries(items))
                .doOnSuccess(cache)
                .map(data -> Unit.INSTANCE)
                .subscribeOn(Schedulers.computation());
    }

    private ImmutableList<WordPreProcessData<T>> buildEntries(List<T> items) {
        ImmutableList.Builder<WordPreProcessData<T>> items2 = new ImmutableList.Builder<>();

        for (T item : items) {
            items2.add(WordPreProcessData.of(item, tokenizer.tokenize(textExtractor.normalize(item))));
        }

        return items2.build();
    }

    @Override
    public Single<List<SearchResult<T>>> search(final String query) {
        return cache
                .map(data -> matchWords(query, data))
                .firstOrError();
    }

    private List<SearchResult<T>> matchWords(String query, List<WordPreProcessData<T>> tokens) {
        ImmutableList.Builder<SearchResult<T>> searchResults = new ImmutableList.Builder<>();

        // Consecutive or leading spaces yield empty words, and indexOf finds an empty word at 0 in
        // any value, giving a zero-width span.
        final String[] queryWords = query.split(" ");

        for (WordPreProcessData<T> item : tokens) {
            ImmutableList.Builder<Span> matchedSpans = new ImmutableList.Builder<>();
            WordTokenizer.WordToken token = item.token();

            int i = 0, j = 0;

            // This is a greedy scan: each value is tried once against the current query word, and
            // a value that lacks it is skipped for good. With values "android" at 0, "during" at 8
            // and "get" at 15, and the query "dur ge", "android" fails. "dur" then hits "during"
            // at index 0, giving 8-11, and "ge" hits "get" at index 0, giving 15-17.
            while (i < queryWords.length && j < token.valueSpans().size()) {
                WordTokenizer.WordValueSpan valueSpan = token.valueSpans().get(j);
                String queryWord = queryWords[i];

                int substrIndex = valueSpan.value().indexOf(queryWord);

                if (substrIndex != -1) {
                    i++;

                    // Build span from the substring match within each value
                    int startIndex = substrIndex + valueSpan.span().start();
                    // The end is exclusive: start plus the query word's length.
                    int endIndex = startIndex + queryWord.length();

                    matchedSpans.add(Span.of(startIndex, endIndex));
                }

                j++;
            }

            // Matches only when every query word has found a value; leftover values are ignored.
            if (i == queryWords.length) {
                searchResults.add(SearchResult.of(item.item(), matchedSpans.build(), priority));
            }
        }

        return searchResults.build();
    }

    static abstract class WordPreProcessData<T> {

        static <T> WordPreProcessData<T> of(T item, WordTokenizer.WordToken token) {
            return new WordPreProcessDataImpl<>(item, token);
        }

        public abstract T item();
        public abstract WordTokenizer.WordToken token();
    }
}
