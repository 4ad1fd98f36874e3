/*
 * Pairs a style with the inclusive start and end indices of its markup in the unrendered text; the
 * default applySpans covers start through end + 1.
 */
package app.markdown;

import android.text.style.CharacterStyle;

/**
 * Typed wrapper around spannable object (ex: bold"**", "italic"*" spans).
 */

class MarkupSpan {

    private final CharacterStyle style;
    private final int start;
    private final int end;

    MarkupSpan(final CharacterStyle style, final int start, final int end) {
        this.style = style;
        this.start = start;
        this.end = end;
    }

    CharacterStyle getStyle() {
        return this.style;
    }

    int getStart() {
        return this.start;
    }

    int getEnd() {
        return this.end;
    }

}
