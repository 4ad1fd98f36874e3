/*
 * Holds measured text layout values as an immutable TextLabelConfig: two sizes, a text size, an
 * optional truncation mode, a line limit and a flag. Equality and hashing cover all six values and
 * accept any TextLabelConfig.
 */
package com.zalrilix.map_marker_ui;

import android.text.TextUtils;

import java.util.Objects;

final class TextMeasurementResult extends TextLabelConfig {
    private final TextUtils.TruncateAt ellipsize;
    private final boolean includeBottomMargin;
    private final int height;
    private final TextSize markerTextSize;
    private final int maxLines;
    private final int width;

    /**
     * Only the text size is required. ellipsize may be null, and the two sizes and the line count
     * are stored without range checks.
     */
    TextMeasurementResult(int width, int height, TextSize markerTextSize, TextUtils.TruncateAt ellipsize, int maxLines, boolean includeBottomMargin) {
        this.width = width;
        this.height = height;
        Objects.requireNonNull(markerTextSize, "Null markerTextSize");
        this.markerTextSize = markerTextSize;
        this.ellipsize = ellipsize;
        this.maxLines = maxLines;
        this.includeBottomMargin = includeBottomMargin;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    int getMinWidth() {
        return this.width;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    int getMaxWidth() {
        // Returns the second constructor argument, the value stored as height.
        return this.height;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    TextSize getStyle() {
        return this.markerTextSize;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    TextUtils.TruncateAt getTruncateAt() {
        return this.ellipsize;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    int getMaxLines() {
        return this.maxLines;
    }

    @Override // com.zalrilix.map_marker_ui.TextLabelConfig
    boolean isSingleLine() {
        // Returns the flag stored as includeBottomMargin.
        return this.includeBottomMargin;
    }

    public String toString() {
        return "TextMeasurementResult{width=" + this.width + ", height=" + this.height + ", markerTextSize=" + this.markerTextSize + ", ellipsize=" + this.ellipsize + ", maxLines=" + this.maxLines + ", includeBottomMargin=" + this.includeBottomMargin + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLabelConfig)) {
            return false;
        }
        TextLabelConfig textLabelConfig = (TextLabelConfig) obj;
        // A null ellipsize matches only a null truncation mode from the other object; otherwise
        // the two values are compared with equals.
        return this.width == textLabelConfig.getMinWidth() && this.height == textLabelConfig.getMaxWidth() && this.markerTextSize.equals(textLabelConfig.getStyle()) && (this.ellipsize == null ? textLabelConfig.getTruncateAt() == null : this.ellipsize.equals(textLabelConfig.getTruncateAt())) && this.maxLines == textLabelConfig.getMaxLines() && this.includeBottomMargin == textLabelConfig.isSingleLine();
    }

    public int hashCode() {
        // A null ellipsize contributes 0 to the hash, which keeps the hash consistent with equals,
        // where two nulls compare equal.
        int hashCode = (((((this.width ^ 1000003) * 1000003 ^ this.height) * 1000003) ^ this.markerTextSize.hashCode()) * 1000003) ^ (this.ellipsize == null ? 0 : this.ellipsize.hashCode());
        return ((hashCode * 1000003 ^ this.maxLines) * 1000003) ^ (this.includeBottomMargin ? 1231 : 1237);
    }
}
