package app.markdown;

/**
 * Renders escaped markdown characters (\*, \_, etc) as their literal characters.
 */
public class EscapeParser extends MarkupParser<MarkupSpan> {

    private EscapeState state = EscapeState.NA;

    /**
     * The backslash is marked for removal and the next character is consumed, so later parsers
     * never see it and "\*" renders as "*". This only works when this parser is placed before the
     * others in the renderer.
     */
    @Override
    boolean consume(final char next, final int index) {
        switch (this.state) {
            case NA: {
                if (next == '\\') {
                    // mark the escape character for later removal
                    this.removedIndices.add(index);
                    this.state = EscapeState.ESCAPE;
                    return true;
                }

                return false;
            }

            // Any character after a backslash is kept literally, including a second backslash.
            case ESCAPE: {
                this.state = EscapeState.NA;
                return true;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    void applySpans(final SpanSink sink) {
        // escape sequences do not render with spans, they are removed completely
    }

    @Override
    void resetState() {
        this.state = EscapeState.NA;
    }

    private enum EscapeState {
        NA, ESCAPE
    }

}
