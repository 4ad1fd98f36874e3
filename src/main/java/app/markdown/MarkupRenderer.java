/*
 * Renders text through the registered parsers in a single pass, offering each character to the
 * parsers in the order they were added until one consumes it, so that order decides precedence. It
 * then copies the text into a SpannableStringBuilder and lets every parser attach spans at
 * original indices. It merges all marked indices into one list, and deletes those characters last
 * so the builder shifts the spans with the text.
 */
package app.markdown;

import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Renders styled markdown spans.
 */

public class MarkupRenderer {

    private final List<MarkupParser<? extends MarkupSpan>> parsers;

    public MarkupRenderer() {
        this.parsers = new ArrayList<>();
    }

    /**
     * Returns this so calls can be chained, and the call order becomes the parser priority.
     */
    public MarkupRenderer addParser(MarkupParser<? extends MarkupSpan> parser) {
        this.parsers.add(parser);
        return this;
    }

    /**
     * Renders body as CharSequence, with styled spans applied.
     * @param body the text to render
     * @return the text with styled spans applied and markup characters removed
     */
    public CharSequence render(final CharSequence body) {
        // Clears spans, removals and any half-finished markup left from the previous render.
        this.resetParsers();

        for (int i = 0; i < body.length(); i++) {
            final char next = body.charAt(i);
            for (MarkupParser<? extends MarkupSpan> parser : this.parsers) {
                // if the character is consumed by one parser, break
                // otherwise continue until it is consumed or there
                // are no parsers left
                if (parser.consume(next, i)) {
                    break;
                }
            }
        }

        final List<Integer> removals = new ArrayList<>();
        final SpannableStringBuilder builder = new SpannableStringBuilder(body);
        final SpanSink sink = new SpannableBuilderSink(builder);
        for (MarkupParser<? extends MarkupSpan> parser : this.parsers) {
            parser.applySpans(sink);
            for (int i : parser.getRemovedIndices()) {
                // Duplicates must be dropped because each entry deletes one character; a repeated
                // index would delete the following character as well.
                if (!removals.contains(i)) {
                    removals.add(i);
                }
            }
        }

        // Runs after all spans are set, since every span was placed using indices of the original
        // text.
        applyDeletions(builder, removals);

        return builder;
    }

    private void resetParsers() {
        for (MarkupParser<? extends MarkupSpan> parser : this.parsers) {
            parser.reset();
        }
    }

    /**
     * The list must be sorted ascending so each earlier deletion shifts later indices by exactly
     * one. For deletions [0, 3, 4] the builder deletes at 0, then 3 - 1 = 2, then 4 - 2 = 2.
     */
    private static void applyDeletions(final SpannableStringBuilder sb, final List<Integer> deletions) {
        Collections.sort(deletions);
        int offset = 0;
        for (int i : deletions) {
            sb.replace(offset + i, offset + i + 1, "");
            offset--;
        }
    }

    private static class SpannableBuilderSink implements SpanSink {

        private final SpannableStringBuilder builder;

        SpannableBuilderSink(final SpannableStringBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void setSpan(CharacterStyle style, int start, int end, int flags) {
            this.builder.setSpan(style, start, end, flags);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return this.builder.subSequence(start, end);
        }

    }

}
