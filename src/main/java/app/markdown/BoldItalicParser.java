package app.markdown;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Renders markdown "*italic*" and "**bold**" style syntax.
 */
public class BoldItalicParser extends MarkupParser<MarkupSpan> {

    /**
     * Both indices are -1 while no tag is open.
     */
    private int openIndex = -1;
    private int closeIndex = -1;
    private StarState state = StarState.NA;

    /**
     * A tag still open at the end of the input produces no span and removes nothing, so its stars
     * stay in the text.
     */
    @Override
    boolean consume(final char next, final int index) {
        switch (this.state) {
            case NA: { // looking for open tag
                if (next == '*') {
                    this.openIndex = index;
                    this.state = StarState.STAR_ONE_OPEN;
                    return true;
                }
                return false;
            }

            case STAR_ONE_OPEN: { // looking for close tag
                if (next == '*') {
                    if (index == this.openIndex + 1) {
                        // another star immediately following means bold
                        this.state = StarState.STAR_TWO_OPEN;
                    } else {
                        // The span covers both stars inclusively, for example "*a*" gives open 0
                        // and close 2, and both stars are removed.
                        this.closeIndex = index;
                        // write out the span tags marked for removal
                        this.removedIndices.add(this.openIndex);
                        this.removedIndices.add(this.closeIndex);
                        this.spans.add(new MarkupSpan(new StyleSpan(Typeface.ITALIC),
                                this.openIndex, this.closeIndex));
                        this.resetState();
                    }

                    return true;
                }
                return false;
            }

            case STAR_TWO_OPEN: { // looking for the first closing star
                // iterate to hit the last "**"
                if (next == '*') {
                    // Stars directly after the opening pair move openIndex forward, so in "***a**"
                    // the bold pair starts at index 1 and the star at index 0 stays visible.
                    if (index > this.openIndex + 2) {
                        // advance state machine
                        this.state = StarState.STAR_TWO_CLOSE;
                        this.closeIndex = index;
                    } else {
                        // increment the open cursor
                        this.openIndex += 1;
                    }
                    return true;
                }
                return false;
            }

            case STAR_TWO_CLOSE: { // looking for second closing star immediately after index
                if (next == '*') {
                    // A closing star that does not follow directly is consumed and left in the
                    // text. The span becomes italic from the second opening star, so in "**a*b*"
                    // stars 1 and 3 are removed.
                    if (index == this.closeIndex + 1) {
                        // bold tags (** **)
                        this.closeIndex = index;
                        // mark the stars for removal
                        this.removedIndices.add(this.openIndex);
                        this.removedIndices.add(this.openIndex + 1);
                        this.removedIndices.add(this.closeIndex - 1);
                        this.removedIndices.add(this.closeIndex);
                        this.spans.add(new MarkupSpan(new StyleSpan(Typeface.BOLD),
                                this.openIndex, this.closeIndex));
                        this.resetState();
                    } else {
                        // single closing star, italic from the second open star
                        this.openIndex += 1;
                        // mark the stars for removal
                        this.removedIndices.add(this.openIndex);
                        this.removedIndices.add(this.closeIndex);
                        this.spans.add(new MarkupSpan(new StyleSpan(Typeface.ITALIC),
                                this.openIndex, this.closeIndex));
                        this.resetState();
                    }
                    return true;
                }
                // single closing star, italic from the second open star
                this.openIndex += 1;
                // mark the stars for removal
                this.removedIndices.add(this.openIndex);
                this.removedIndices.add(this.closeIndex);
                this.spans.add(new MarkupSpan(new StyleSpan(Typeface.ITALIC),
                        this.openIndex, this.closeIndex));
                this.resetState();
                return false;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    void resetState() {
        this.closeIndex = -1;
        this.openIndex = -1;
        this.state = StarState.NA;
    }

    private enum StarState {
        NA, STAR_ONE_OPEN, STAR_TWO_OPEN, STAR_TWO_CLOSE,
    }

}
