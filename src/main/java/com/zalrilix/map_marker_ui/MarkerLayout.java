/*
 * Holds the result of measuring marker content: title and subtitle label configs plus pixel sizes
 * and margins, built through the builder that newBuilder returns. MarkerTextMeasurer fills the
 * builder step by step and builds interim values to sum the paddings set so far. It then reads the
 * final value to compute the marker's two dimensions. The second group of getters reads the same
 * stored values under other names; for example, getTrailingIconWidth returns whatever was passed
 * to setImageStart.
 */
package com.zalrilix.map_marker_ui;

public abstract class MarkerLayout {
    /**
     * Either label may be null; the measurer sets both to null when the content has neither a
     * title nor a subtitle.
     */
    abstract TextLabelConfig getTitleSize();
    abstract TextLabelConfig getSubtitleSize();
    /**
     * The measurer sets icon sizes to 0 when the matching icon or drawable is absent.
     */
    abstract int getIconWidth();
    abstract int getIconHeight();
    /**
     * Left and right margins are non-zero only for custom views. For markers other than SMALL, the
     * right margin is later overwritten with the text padding.
     */
    abstract int getLeftMargin();
    abstract int getRightMargin();
    abstract int getSecondIconWidth();

    abstract int getSecondIconHeight();
    abstract int getImageStart();
    abstract int getImageTop();
    abstract int getImageBottom();
    abstract int getImageEnd();
    abstract int getTextStart();
    abstract int getTextTop();
    abstract int getTextBottom();
    abstract int getTextEnd();

    // The sizes and margins the content view lays out with, under the names of the value's fields.
    int getLeadingIconWidth() {
        // A layout built with setLeftMargin(12) therefore reports 12 here.
        return getLeftMargin();
    }

    int getLeadingIconHeight() {
        return getRightMargin();
    }

    int getCustomViewWidth() {
        return getSecondIconWidth();
    }

    int getCustomViewHeight() {
        return getSecondIconHeight();
    }

    int getTrailingIconWidth() {
        return getImageStart();
    }

    int getTrailingIconHeight() {
        return getImageTop();
    }

    int getLeadingIconMarginStart() {
        return getImageBottom();
    }

    int getLeadingIconMarginEnd() {
        return getImageEnd();
    }

    int getTrailingIconMarginStart() {
        return getTextStart();
    }

    int getTrailingIconMarginEnd() {
        return getTextTop();
    }

    int getTextMarginStart() {
        return getTextBottom();
    }

    int getTextMarginEnd() {
        return getTextEnd();
    }

    /**
     * Returns a fresh builder; the measurer starts one for each buildLayout call.
     */
    public static MarkerLayoutBuilder newBuilder() {
        return new ValueBaseMapMarkerContentMeasurementResult.Builder();
    }

    public abstract static class MarkerLayoutBuilder {
        abstract MarkerLayoutBuilder setSubtitle(TextLabelConfig subtitle);
        abstract MarkerLayoutBuilder setMinHeight(int dimensionPixelSize);
        abstract MarkerLayoutBuilder setMinWidth(int dimensionPixelSize);
        abstract MarkerLayoutBuilder setTitle(TextLabelConfig titleText);
        abstract MarkerLayoutBuilder setImageStart(int i);
        abstract MarkerLayoutBuilder setImageTop(int i);
        abstract MarkerLayoutBuilder setImageEnd(int i);
        abstract MarkerLayoutBuilder setImageBottom(int i);
        abstract MarkerLayoutBuilder setTextStart(int i);
        abstract MarkerLayoutBuilder setTextTop(int i);
        abstract MarkerLayoutBuilder setIconHeight(int iconHeight);
        abstract MarkerLayoutBuilder setIconWidth(int iconWidth);
        abstract MarkerLayoutBuilder setSecondIconWidth(int i);
        abstract MarkerLayoutBuilder setSecondIconHeight(int i);
        abstract MarkerLayoutBuilder setLeftMargin(int i);
        abstract MarkerLayoutBuilder setRightMargin(int i);
        abstract MarkerLayout build();
    }
}
