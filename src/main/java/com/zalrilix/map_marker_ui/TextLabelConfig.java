/*
 * Immutable text-label settings: minimum and maximum width, text size, optional truncation,
 * maximum lines and a single-line flag. All the factories route to the private create, which
 * builds a TextMeasurementResult. withWidth and withWidthAndLines always set truncation to END,
 * while withFlag keeps the current truncation.
 */
package com.zalrilix.map_marker_ui;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class TextLabelConfig {

    abstract int getMinWidth();

    abstract int getMaxWidth();

    abstract TextSize getStyle();

    @Nullable
    abstract TextUtils.TruncateAt getTruncateAt();

    abstract int getMaxLines();

    abstract boolean isSingleLine();

    static TextLabelConfig create(
            int minWidth,
            int maxWidth,
            TextSize size,
            @Nullable TextUtils.TruncateAt truncate,
            int maxLines
    ) {
        return create(minWidth, maxWidth, size, truncate, maxLines, false);
    }

    static TextLabelConfig create(int minWidth, int maxWidth, TextSize size) {
        // The short form means no truncation, one line and the single-line flag false.
        return create(minWidth, maxWidth, size, null, 1);
    }

    private static TextLabelConfig create(int minWidth, int maxWidth, TextSize size, TextUtils.TruncateAt truncate, int maxLines, boolean onlyOneLine) {
        return new TextMeasurementResult(minWidth, maxWidth, size, truncate, maxLines, onlyOneLine);
    }

    TextLabelConfig withWidth(int width) {
        return withWidthAndLines(width, getMaxLines());
    }

    TextLabelConfig withWidthAndLines(int width, int maxLines) {
        // The given width replaces the minimum width, and the maximum width is kept, so a width
        // larger than getMaxWidth is not clamped here.
        return create(width, getMaxWidth(), getStyle(), TextUtils.TruncateAt.END, maxLines, isSingleLine());
    }

    TextLabelConfig withFlag(boolean onlyOneLine) {
        return create(getMinWidth(), getMaxWidth(), getStyle(), getTruncateAt(), getMaxLines(), onlyOneLine);
    }
}
