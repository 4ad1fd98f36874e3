/*
 * Finds ~~text~~ with a four-state machine: two adjacent tildes open, at least one body character
 * follows, then two adjacent tildes close. On a match it marks the four tildes for removal and
 * records a strikethrough span from the first to the last tilde. Any broken pattern drops back to
 * looking for a new opening and leaves its tildes in the text.
 */
package app.markdown;

import android.text.style.StrikethroughSpan;

/**
 * Renders markdown strikethrough "~~text~~" style syntax.
 */

public class StrikethroughParser extends MarkupParser<MarkupSpan> {

    private int start = -1;
    private int end = -1;
    private StrikeState state = StrikeState.NA;

    @Override
    boolean consume(final char next, final int index) {
        switch (this.state) {
            case NA: { // looking for STRIKE_ONE_OPEN
                if (next == '~') {
                    this.state = StrikeState.STRIKE_ONE_OPEN;
                    this.start = index;
                    return true;
                }
                return false;
            }

            // A lone "~" followed by another character resets and returns false, so it stays as
            // text and that character goes on to other parsers.
            case STRIKE_ONE_OPEN: { // looking for STRIKE_TWO_OPEN
                if (next == '~') {
                    if (index == this.start + 1) {
                        this.state = StrikeState.STRIKE_TWO_OPEN;
                    } else {
                        this.resetState();
                    }
                    return true;
                }
                this.resetState();
                return false;
            }

            case STRIKE_TWO_OPEN: { // looking for STRIKE_TWO_CLOSE
                if (next == '~') {
                    // For "~~~" the third tilde sits at start + 2 and resets the match; the tildes
                    // stay visible.
                    if (index > this.start + 2) {
                        this.state = StrikeState.STRIKE_TWO_CLOSE;
                        this.end = index;
                    } else {
                        this.resetState();
                    }
                    return true;
                }
                // Body characters return false, so other parsers can still style text inside the
                // strike.
                return false;
            }

            case STRIKE_TWO_CLOSE: { // looking for char after STRIKE_TWO_CLOSE
                if (next == '~') {
                    // For "~~a~~" the end moves from 3 to 4, indices 0, 1, 3 and 4 are marked, and
                    // the span covers 0 to 4.
                    if (index == this.end + 1) { // second closing tilde
                        this.end = index;
                        this.removedIndices.add(this.start);
                        this.removedIndices.add(this.start + 1);
                        this.removedIndices.add(this.end - 1);
                        this.removedIndices.add(this.end);
                        this.spans.add(new MarkupSpan(new StrikethroughSpan(),
                                this.start, this.end));
                    }

                    this.resetState();
                    return true;
                }

                this.resetState();
                return false;
            }

            default: {
                return false;
            }
        }
    }


    /**
     * Clears only the in-progress positions; recorded spans and removals persist until the base
     * reset.
     */
    @Override
    void resetState() {
        this.start = -1;
        this.end = -1;
        this.state = StrikeState.NA;
    }

    private enum StrikeState {
        NA, STRIKE_ONE_OPEN, STRIKE_TWO_OPEN, STRIKE_TWO_CLOSE
    }

}
