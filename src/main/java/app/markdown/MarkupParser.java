package app.markdown;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses characters from a given input buffer, storing any markup spans found within.
 */

public abstract class MarkupParser<T extends MarkupSpan> {

    /**
     * Filled by subclasses during consume and cleared only by reset().
     */
    final List<T> spans = new ArrayList<>();
    final List<Integer> removedIndices = new ArrayList<>();

    /**
     * Consumes a char from the input buffer, possibly marking special characters for eventual
     * removal.
     * @param next the next char in the input
     * @param index the current cursor index
     * @return boolean true if the character is consumed as part of this parser's markup language.
     * if the character is not used for this application, return false
     */
    abstract boolean consume(final char next, final int index);

    /**
     * Span ends are stored inclusive, so one is added to get the exclusive end that setSpan
     * expects.
     */
    void applySpans(final SpanSink sink) {
        for (T span : this.spans) {
            sink.setSpan(span.getStyle(),
                    span.getStart(),
                    span.getEnd() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    final List<Integer> getRemovedIndices() {
        return this.removedIndices;
    }

    /**
     * Resets parser state. Finish of a markup span resets the internal state machine
     */
    abstract void resetState();

    /**
     * The renderer calls this before every render, so one parser instance must not be used by two
     * renders at once.
     */
    final void reset() {
        this.resetState();
        this.spans.clear();
        this.removedIndices.clear();
    }

}
