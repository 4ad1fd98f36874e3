package search.matching;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.collect.ImmutableList;
import search.model.Span;

/**
 * Splits a string into its words (runs of characters between whitespace), each with the span it
 * takes in the original string, in order. WordSearcher matches query words against them.
 */
public class WordTokenizer {

    private static final Pattern WORD = Pattern.compile("\\S+");

    public WordToken tokenize(String text) {
        Matcher matcher = WORD.matcher(text);
        ImmutableList.Builder<WordValueSpan> valueSpans = new ImmutableList.Builder<>();
        while (matcher.find()) {
            valueSpans.add(new WordValueSpanImpl(matcher.group(), Span.of(matcher.start(), matcher.end())));
        }
        return new WordTokenImpl(valueSpans.build());
    }

    public static abstract class WordToken {

        /** The words of the text, in order. */
        public abstract List<WordValueSpan> valueSpans();
    }

    public static abstract class WordValueSpan {

        /** The word. */
        public abstract String value();

        /** Where the word stands in the original string. */
        public abstract Span span();
    }
}
