/*
 * Estimates the pixel size of a floating marker's title and subtitle using one TextPaint set up
 * from the SMALL text style. Title and subtitle stack: their heights add and the width is the
 * wider of the two. A label is measured as one line unless it contains a line separator or is
 * wider than the single-line maximum, in which case measureWrapped gives a word-by-word wrap
 * estimate. The line height is taken from the first line of a StaticLayout built for the label.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.zalrilix.android.map.Size;
import com.zalrilix.ui.TypefaceProvider;
import com.zalrilix.presidio.freight.R;

public class TextLabelMeasurer {

    private final TextPaint paint;

    private final Context context;

    private final float strokeWidth;

    private final int maxWidth;

    public TextLabelMeasurer(Context context) {
        this.context = context;
        TypedValue strokeWidthMultiplier = new TypedValue();
        context.getResources().getValue(
                R.dimen.map_marker_floating_label_text_stroke_width, strokeWidthMultiplier, true);
        maxWidth = context.getResources().getDimensionPixelSize(R.dimen.map_marker_single_line_max_width);
        strokeWidth = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthMultiplier.getFloat(), context.getResources().getDisplayMetrics());
        // This must come after strokeWidth is set, because createPaint reads it.
        paint = createPaint();
    }

    public Size measure(FloatingMarkerConfig config) {
        int width = 0;
        int height = 0;
        // A null title or subtitle is skipped, so a config with neither measures 0x0.
        if (config.getStyle().getTitle() != null) {
            final Size size = measureLabel(config.getStyle().getTitle());
            height += (int) size.height;
            width += (int) size.width;
        }
        if (config.getStyle().getSubtitle() != null) {
            final Size size = measureLabel(config.getStyle().getSubtitle());
            height += (int) size.height;
            width = Math.max(width, (int) size.width);
        }
        return new Size(width, height);
    }

    private Size measureLabel(String title) {
        // The height of the first line of a layout built from the whole title serves as the line height.
        final int lineHeight = buildLayout(title).getLineBottom(0);
        // The split uses the platform line separator; trailing empty pieces are dropped, so "A"
        // followed by a separator gives one piece, while an embedded separator gives two.
        final String[] wrapped = title.split(System.lineSeparator());
        // The whole title, separators included, is measured as one line; this result is kept only
        // when no wrapping is needed.
        final Size singleLineSize = measureLine(title, lineHeight);
        if (wrapped.length > 1 || singleLineSize.width > maxWidth) {
            // wraps
            return measureWrapped(wrapped, lineHeight);
        }
        return singleLineSize;
    }

    /**
     * Simple measurement against a string, that doesn't stroke or wrap
     *
     * @param label the displayed string
     * @param lineHeight line height to use for the whole string
     * @return the computed size
     */
    private Size measureLine(String label, int lineHeight) {
        double textWidth = paint.measureText(label);
        return new Size(textWidth, lineHeight);
    }

    /**
     * Measures text that occupies multiple lines. Will not measure less than 2 lines.
     *
     * @param wrapped the preformatted multiline text
     * @param lineHeight line height to use for all lines
     * @return the computed size
     */
    private Size measureWrapped(String[] wrapped, int lineHeight) {
        // sb holds the words of the current visual line and is cleared when that line overflows
        // or a new explicit line begins.
        StringBuilder sb = new StringBuilder();
        int mostWordsPerLine = 0;
        int totalLines = 0;
        // Each explicit line starts a new counted line and an empty stub.
        for (String line : wrapped) {
            int wordsPerLine = 0;
            totalLines += 1;
            sb.setLength(0);
            // Consecutive whitespace yields empty words, and each of them still adds a space to
            // the stub.
            Iterable<String> componentWords = Splitter.on(CharMatcher.whitespace()).split(line);
            for (String word: componentWords) {
                sb.append(word);
                sb.append(" ");
                final String sentenceStub = sb.toString();
                // The stub is measured with its trailing space and truncated to int. wordsPerLine
                // holds a pixel width: the widest stub that still fits.
                if ((int) paint.measureText(sentenceStub) < maxWidth) {
                    wordsPerLine = Math.max(wordsPerLine, (int) paint.measureText(sentenceStub));
                } else {
                    // An overflow while the count is exactly 2 records the full width and stops
                    // measuring the rest of this explicit line.
                    if (totalLines == 2) {
                        wordsPerLine = maxWidth;
                        break;
                    }
                    totalLines += 1;
                    wordsPerLine = maxWidth;
                    // Clearing drops the overflowing word, so the next visual line's measurement
                    // starts from the following word.
                    sb.setLength(0);
                }
            }
            mostWordsPerLine = Math.max(mostWordsPerLine, wordsPerLine);
        }
        // The height is the counted lines times the shared line height.
        return new Size(mostWordsPerLine, totalLines * lineHeight);

    }

    TextPaint createPaint() {
        // This array has a single entry, so index 0 below is textSize.
        final int[] textSizeAttr = new int[]{ android.R.attr.textSize };
        TypedArray textSizeStyle = null;
        TextPaint paint = new TextPaint();
        paint.setStrokeWidth(strokeWidth);
        try {
            textSizeStyle = context.obtainStyledAttributes(TextSize.SMALL.textStyleRes, textSizeAttr);
            // -1 marks an absent attribute, in which case the paint keeps its default text size.
            int textSize = textSizeStyle.getDimensionPixelSize(0, -1);
            if (textSize != -1) {
                paint.setTextSize(textSize);
            }
            Typeface typeface = TypefaceProvider.getTypeface(context, TextSize.SMALL.textStyleRes);
            // A null typeface leaves the paint's default typeface in place.
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
            return paint;
        } finally {
            if (textSizeStyle != null) {
                textSizeStyle.recycle();
            }
        }
    }

    private StaticLayout buildLayout(String text) {
        String[] wrappedText = text.split(System.lineSeparator());
        float textWidth = 0f;
        // The layout width becomes the widest explicit line's measured width, truncated to int
        // below.
        for (String line : wrappedText) {
            Rect bound = new Rect();
            paint.getTextBounds(line, 0, line.length(), bound);
            textWidth = Math.max(textWidth, paint.measureText(line));
        }
        // No extra spacing between lines
        final float spacingAdd = 0f;
        final float spacingMult = 1f;
        final boolean addPadding = false;
        return new StaticLayout(
                text, 0, text.length(), paint, (int) textWidth, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, addPadding, null,
                0);
    }
}
