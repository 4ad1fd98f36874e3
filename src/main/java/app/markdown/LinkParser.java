/*
 * Recognizes [text](url) links one character at a time with a four-state machine. Complete links
 * have their brackets, parentheses and URL marked for removal. applySpans later attaches a click
 * span, a colour span and an optional underline span over the bracketed text. The renderer applies
 * spans before it deletes marked characters, so the URL is read from the intact text, and clicking
 * passes that URL to the listener if one was given.
 */
package app.markdown;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

/**
 * Renders markdown style links.
 */

public class LinkParser extends MarkupParser<LinkParser.LinkSpan> {

    private final LinkClickListener clickListener;

    private final boolean underlineLinks;
    private final int linkColor;

    private LinkState state = LinkState.NA;

    /**
     * Indices of '[' and ']', then of '(' and ')' below. All four are -1 while no link is in
     * progress.
     */
    private int textStart = -1;
    private int textEnd = -1;
    private int linkStart = -1;
    private int linkEnd = -1;

    public interface LinkClickListener {
        void onClick(final String url);
    }

    public LinkParser(final boolean underlineLinks,
                      final int linkColor,
                      final LinkClickListener onClickListener) {
        this.underlineLinks = underlineLinks;
        this.linkColor = linkColor;
        this.clickListener = onClickListener;
    }

    @Override
    boolean consume(final char next, final int index) {
        switch (this.state) {
            case NA: {
                if (next == '[') {
                    this.state = LinkState.TEXT_OPEN;
                    this.textStart = index;
                    return true;
                }

                return false;
            }
            // Characters inside the brackets, including another '[', return false, so later
            // parsers still see and may style them, and a nested '[' does not restart the link.
            case TEXT_OPEN: {
                if (next == ']') {
                    // For example "[]" closes at textStart + 1 and is discarded, while "[a]" at
                    // indices 0 to 2 keeps textEnd = 2.
                    if (index > this.textStart + 1) {
                        this.state = LinkState.TEXT_CLOSE;
                        this.textEnd = index;
                    } else {
                        // empty link text, discard
                        this.resetState();
                    }
                    return true;
                }
                return false;
            }
            // '(' only reaches here at a later index when a parser ahead of this one consumed the
            // character after ']'. In that case, and for any other character, the link is
            // abandoned and its brackets stay in the text.
            case TEXT_CLOSE: {
                if (next == '(') {
                    if (index == this.textEnd + 1) {
                        this.state = LinkState.LINK_OPEN;
                        this.linkStart = index;
                    } else {
                        // possible to have text followed by other parentheticals
                        this.resetState();
                    }
                    return true;
                }

                this.resetState();
                return false;
            }

            // URL characters return false, so other parsers still see them. For "[ab](x)" the
            // indices 0, 3, 4, 5 and 6 are marked, leaving "ab", and the span runs from 0 to 3.
            case LINK_OPEN: {
                if (next == ')') {
                    this.linkEnd = index;
                    this.removedIndices.add(this.textStart);
                    this.removedIndices.add(this.textEnd);
                    for (int i = this.linkStart; i <= this.linkEnd; i++) {
                        this.removedIndices.add(i);
                    }
                    this.spans.add(new LinkSpan(new ForegroundColorSpan(this.linkColor),
                            this.textStart, this.textEnd, this.linkStart, this.linkEnd));
                    this.resetState();
                    return true;
                }

                return false;
            }

            default: {
                return false;
            }
        }
    }


    @Override
    void applySpans(final SpanSink sink) {
        for (LinkSpan span : this.spans) {
            // linkStart + 1 skips '(' and linkEnd excludes ')', so for "[ab](x)" this is "x". It
            // is read before the renderer deletes those characters.
            final CharSequence text = sink.subSequence(span.getLinkStart() + 1, span.getLinkEnd());
            sink.setSpan(new ClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    if (clickListener != null) {
                        clickListener.onClick(text.toString());
                    }

                }

                @Override
                public void updateDrawState(final TextPaint ds) {
                    // ClickableSpan's default drawing underlines the text. Turning that off here
                    // leaves underlining to underlineLinks alone.
                    super.updateDrawState(ds);
                    // let caller handle underline if desired
                    ds.setUnderlineText(false);
                }
            }, span.getStart(), span.getEnd() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Each range runs from '[' through ']'. Once the renderer deletes the brackets, it
            // covers only the link text.
            sink.setSpan(new ForegroundColorSpan(this.linkColor),
                    span.getStart(),
                    span.getEnd() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (this.underlineLinks) {
                sink.setSpan(new UnderlineSpan(),
                        span.getStart(),
                        span.getEnd() + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Called after each finished or abandoned link. Collected spans and removals are kept until
     * the base reset clears them.
     */
    @Override
    void resetState() {
        this.state = LinkState.NA;
        this.textStart = -1;
        this.textEnd = -1;
        this.linkStart = -1;
        this.linkEnd = -1;
    }

    private enum LinkState {
        NA, TEXT_OPEN, TEXT_CLOSE, LINK_OPEN
    }

    /**
     * Extends a MarkupSpan with information about text belonging to the link itself (ie, the URL)
     * as well as the [text] belonging to the link body.
     */
    static class LinkSpan extends MarkupSpan {

        /**
         * Index of '(' and, below, of ')'; the inherited start and end hold the indices of '[' and
         * ']'.
         */
        private final int linkStart;
        private final int linkEnd;

        LinkSpan(final CharacterStyle style,
                        final int start,
                        final int end,
                        final int linkStart,
                        final int linkEnd) {
            super(style, start, end);
            this.linkStart = linkStart;
            this.linkEnd = linkEnd;
        }

        int getLinkStart() {
            return this.linkStart;
        }

        int getLinkEnd() {
            return this.linkEnd;
        }

    }

}
