package search.matching;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.collect.ImmutableList;
import search.model.Span;

/**
 * Creates a token with a value and a set of spans which represent characters it matched
 * in the original string. This allows for fuzzy substring matches.
 *
 * Fuzzy matches are formed from characters that occur at the start of a word.
 *
 * Words are separated by a given {@code separator} pattern. Anything before this separator
 * is counted as the end of a word.
 *
 * For example, the string {@code Android During Get} can be split into
 * {@code Android} and {@code During} and {@code Get}.
 */
public class AcronymTokenizer {

    private final Pattern pattern;

    /**
     * The separator is inserted into the regex as written, so it must be valid regex syntax.
     * Characters outside a-z and 0-9 also end a word, and uppercase letters are skipped, so text
     * must be lowercased first.
     */
    public AcronymTokenizer(String separator) {
        // ([a-z0-9])(?:[a-z0-9]*)(?:{separator})?
        pattern = Pattern.compile(String.format(Locale.US,
                "([a-z0-9])(?:[a-z0-9]*)(?:%s)?", separator));
    }

    public AcronymToken tokenize(String text) {
        Matcher matcher = pattern.matcher(text);
        ImmutableList.Builder<Span> spans = new ImmutableList.Builder<>();
        StringBuilder sb = new StringBuilder();

        // Each word contributes its first character and that character's one-wide span. With
        // separator "_", "flag_rule_2" gives "fr2" with spans (0,1), (5,6) and (10,11).
        while (matcher.find()) {
            spans.add(Span.of(matcher.start(), matcher.start() + 1));
            sb.append(matcher.group(1));
        }

        return AcronymToken.of(sb.toString(), spans.build());
    }

    public static abstract class AcronymToken {

        static AcronymToken of(String key, List<Span> spans) {
            return new AcronymTokenImpl(key, spans);
        }

        /**
         * The value of the token.
         */
        public abstract String value();

        /**
         * The spans of the token's characters in the original string.
         */
        public abstract List<Span> spans();
    }
}
