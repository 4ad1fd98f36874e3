/*
 * Immutable MarkerLayout value holding two text label configurations and fourteen int
 * measurements, built only through its nested Builder because the constructor is private. The
 * Builder stores each setter's value in a boxed field. build checks that all fourteen ints were
 * set, then unboxes them into the constructor in declaration order, and each getter returns one
 * stored field. Setter, field and getter names differ, so the comments on the getters name the
 * setter whose value each one returns. equals compares against any MarkerLayout through its
 * getters, and hashCode mixes the same sixteen values.
 */
package com.zalrilix.map_marker_ui;

final class ValueBaseMapMarkerContentMeasurementResult extends MarkerLayout {
    /**
     * The title and subtitle results are optional: build does not require them, so either may be
     * null, and equals and hashCode handle that case.
     */
    private final TextLabelConfig titleMeasurementResult;
    private final TextLabelConfig subtitleMeasurementResult;
    /**
     * The fourteen ints are required at build time; a value of 0 still counts as set.
     */
    private final int mapMarkerMinWidth;
    private final int mapMarkerMinHeight;
    private final int leadingIconWidth;
    private final int leadingIconHeight;
    private final int leadingCustomViewWidth;
    private final int leadingCustomViewHeight;
    private final int trailingIconWidth;
    private final int trailingIconHeight;
    private final int leadingContentStartMargin;
    private final int leadingContentEndMargin;
    private final int trailingIconStartMargin;
    private final int trailingIconEndMargin;
    private final int textStartMargin;
    private final int textEndMargin;

    private ValueBaseMapMarkerContentMeasurementResult(TextLabelConfig titleMeasurementResult, TextLabelConfig subtitleMeasurementResult, int mapMarkerMinWidth, int mapMarkerMinHeight, int leadingIconWidth, int leadingIconHeight, int leadingCustomViewWidth, int leadingCustomViewHeight, int trailingIconWidth, int trailingIconHeight, int leadingContentStartMargin, int leadingContentEndMargin, int trailingIconStartMargin, int trailingIconEndMargin, int textStartMargin, int textEndMargin) {
        this.titleMeasurementResult = titleMeasurementResult;
        this.subtitleMeasurementResult = subtitleMeasurementResult;
        this.mapMarkerMinWidth = mapMarkerMinWidth;
        this.mapMarkerMinHeight = mapMarkerMinHeight;
        this.leadingIconWidth = leadingIconWidth;
        this.leadingIconHeight = leadingIconHeight;
        this.leadingCustomViewWidth = leadingCustomViewWidth;
        this.leadingCustomViewHeight = leadingCustomViewHeight;
        this.trailingIconWidth = trailingIconWidth;
        this.trailingIconHeight = trailingIconHeight;
        this.leadingContentStartMargin = leadingContentStartMargin;
        this.leadingContentEndMargin = leadingContentEndMargin;
        this.trailingIconStartMargin = trailingIconStartMargin;
        this.trailingIconEndMargin = trailingIconEndMargin;
        this.textStartMargin = textStartMargin;
        this.textEndMargin = textEndMargin;
    }

    /**
     * Returns the value given to Builder.setTitle, which may be null.
     */
    @Override
    TextLabelConfig getTitleSize() {
        return this.titleMeasurementResult;
    }

    /**
     * Returns the value given to Builder.setSubtitle, which may be null.
     */
    @Override
    TextLabelConfig getSubtitleSize() {
        return this.subtitleMeasurementResult;
    }

    /**
     * Returns the value given to Builder.setMinWidth.
     */
    @Override
    int getIconWidth() {
        return this.mapMarkerMinWidth;
    }

    /**
     * Returns the value given to Builder.setMinHeight.
     */
    @Override
    int getIconHeight() {
        return this.mapMarkerMinHeight;
    }

    /**
     * Returns the value given to Builder.setIconWidth.
     */
    @Override
    int getLeftMargin() {
        return this.leadingIconWidth;
    }

    /**
     * Returns the value given to Builder.setIconHeight.
     */
    @Override
    int getRightMargin() {
        return this.leadingIconHeight;
    }

    /**
     * Returns the value given to Builder.setLeftMargin.
     */
    @Override
    int getSecondIconWidth() {
        return this.leadingCustomViewWidth;
    }

    /**
     * Returns the value given to Builder.setRightMargin.
     */
    @Override
    int getSecondIconHeight() {
        return this.leadingCustomViewHeight;
    }

    /**
     * Returns the value given to Builder.setSecondIconWidth.
     */
    @Override
    int getImageStart() {
        return this.trailingIconWidth;
    }

    /**
     * Returns the value given to Builder.setSecondIconHeight.
     */
    @Override
    int getImageTop() {
        return this.trailingIconHeight;
    }

    /**
     * Returns the value given to Builder.setImageStart.
     */
    @Override
    int getImageBottom() {
        return this.leadingContentStartMargin;
    }

    /**
     * Returns the value given to Builder.setImageTop.
     */
    @Override
    int getImageEnd() {
        return this.leadingContentEndMargin;
    }

    /**
     * Returns the value given to Builder.setImageBottom.
     */
    @Override
    int getTextStart() {
        return this.trailingIconStartMargin;
    }

    /**
     * Returns the value given to Builder.setImageEnd.
     */
    @Override
    int getTextTop() {
        return this.trailingIconEndMargin;
    }

    /**
     * Returns the value given to Builder.setTextStart.
     */
    @Override
    int getTextBottom() {
        return this.textStartMargin;
    }

    /**
     * Returns the value given to Builder.setTextTop.
     */
    @Override
    int getTextEnd() {
        return this.textEndMargin;
    }

    /**
     * Labels are the field names, so, for instance, the getIconWidth value prints as
     * mapMarkerMinWidth and the getLeftMargin value as leadingIconWidth.
     */
    @Override
    public String toString() {
        return "BaseMapMarkerContentMeasurementResult{titleMeasurementResult=" + this.titleMeasurementResult
                + ", subtitleMeasurementResult=" + this.subtitleMeasurementResult
                + ", mapMarkerMinWidth=" + this.mapMarkerMinWidth
                + ", mapMarkerMinHeight=" + this.mapMarkerMinHeight
                + ", leadingIconWidth=" + this.leadingIconWidth
                + ", leadingIconHeight=" + this.leadingIconHeight
                + ", leadingCustomViewWidth=" + this.leadingCustomViewWidth
                + ", leadingCustomViewHeight=" + this.leadingCustomViewHeight
                + ", trailingIconWidth=" + this.trailingIconWidth
                + ", trailingIconHeight=" + this.trailingIconHeight
                + ", leadingContentStartMargin=" + this.leadingContentStartMargin
                + ", leadingContentEndMargin=" + this.leadingContentEndMargin
                + ", trailingIconStartMargin=" + this.trailingIconStartMargin
                + ", trailingIconEndMargin=" + this.trailingIconEndMargin
                + ", textStartMargin=" + this.textStartMargin
                + ", textEndMargin=" + this.textEndMargin + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o == this) {
            return true;
        }
        // Accepts any MarkerLayout and reads it only through its getters, so an instance of
        // another MarkerLayout subclass with the same values is equal.
        if (o instanceof MarkerLayout) {
            MarkerLayout that = (MarkerLayout) o;
            // Title and subtitle use a null-safe comparison (both null, or equals), while the
            // fourteen ints use ==; each getter is matched with the field it returns.
            if ((this.titleMeasurementResult == null ? that.getTitleSize() == null : this.titleMeasurementResult.equals(that.getTitleSize())) && (this.subtitleMeasurementResult == null ? that.getSubtitleSize() == null : this.subtitleMeasurementResult.equals(that.getSubtitleSize())) && this.mapMarkerMinWidth == that.getIconWidth() && this.mapMarkerMinHeight == that.getIconHeight() && this.leadingIconWidth == that.getLeftMargin() && this.leadingIconHeight == that.getRightMargin() && this.leadingCustomViewWidth == that.getSecondIconWidth() && this.leadingCustomViewHeight == that.getSecondIconHeight() && this.trailingIconWidth == that.getImageStart() && this.trailingIconHeight == that.getImageTop() && this.leadingContentStartMargin == that.getImageBottom() && this.leadingContentEndMargin == that.getImageEnd() && this.trailingIconStartMargin == that.getTextStart() && this.trailingIconEndMargin == that.getTextTop() && this.textStartMargin == that.getTextBottom() && this.textEndMargin == that.getTextEnd()) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the title's hash ^ 1000003, with null counting as 0, then folds each later
        // field in declaration order as (h ^ value) * 1000003; int overflow wraps silently.
        int h = ((this.titleMeasurementResult == null ? 0 : this.titleMeasurementResult.hashCode()) ^ 1000003) * 1000003;
        h = (h ^ (this.subtitleMeasurementResult == null ? 0 : this.subtitleMeasurementResult.hashCode())) * 1000003;
        h = (h ^ this.mapMarkerMinWidth) * 1000003;
        h = (h ^ this.mapMarkerMinHeight) * 1000003;
        h = (h ^ this.leadingIconWidth) * 1000003;
        h = (h ^ this.leadingIconHeight) * 1000003;
        h = (h ^ this.leadingCustomViewWidth) * 1000003;
        h = (h ^ this.leadingCustomViewHeight) * 1000003;
        h = (h ^ this.trailingIconWidth) * 1000003;
        h = (h ^ this.trailingIconHeight) * 1000003;
        h = (h ^ this.leadingContentStartMargin) * 1000003;
        h = (h ^ this.leadingContentEndMargin) * 1000003;
        h = (h ^ this.trailingIconStartMargin) * 1000003;
        h = (h ^ this.trailingIconEndMargin) * 1000003;
        h = (h ^ this.textStartMargin) * 1000003;
        // The last field, textEndMargin, is xored in without a trailing multiply; the sixteen
        // values hashed here are the same ones equals compares.
        return h ^ this.textEndMargin;
    }

    /**
     * Boxed fields let null mean "never set"; each setter stores its argument in one field and
     * returns this for chaining.
     */
    static final class Builder extends MarkerLayout.MarkerLayoutBuilder {
        private Integer leadingContentEndMargin;
        private Integer leadingContentStartMargin;
        private Integer leadingCustomViewHeight;
        private Integer leadingCustomViewWidth;
        private Integer leadingIconHeight;
        private Integer leadingIconWidth;
        private Integer mapMarkerMinHeight;
        private Integer mapMarkerMinWidth;
        private TextLabelConfig subtitleMeasurementResult;
        private Integer textEndMargin;
        private Integer textStartMargin;
        private TextLabelConfig titleMeasurementResult;
        private Integer trailingIconEndMargin;
        private Integer trailingIconHeight;
        private Integer trailingIconStartMargin;
        private Integer trailingIconWidth;

        Builder() {
        }

        /**
         * Optional: there is no null check, and build does not require a title; the same holds for
         * setSubtitle.
         */
        @Override
        MarkerLayout.MarkerLayoutBuilder setTitle(TextLabelConfig value) {
            this.titleMeasurementResult = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setMinWidth(int value) {
            this.mapMarkerMinWidth = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setSubtitle(TextLabelConfig value) {
            this.subtitleMeasurementResult = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setMinHeight(int value) {
            this.mapMarkerMinHeight = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setIconWidth(int value) {
            this.leadingIconWidth = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setIconHeight(int value) {
            this.leadingIconHeight = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setLeftMargin(int value) {
            this.leadingCustomViewWidth = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setRightMargin(int value) {
            this.leadingCustomViewHeight = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setSecondIconWidth(int value) {
            this.trailingIconWidth = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setSecondIconHeight(int value) {
            this.trailingIconHeight = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setImageStart(int value) {
            this.leadingContentStartMargin = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setImageTop(int value) {
            this.leadingContentEndMargin = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setImageBottom(int value) {
            this.trailingIconStartMargin = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setImageEnd(int value) {
            this.trailingIconEndMargin = value;
            return this;
        }

        /**
         * setTextStart and setTextTop are the only setters for textStartMargin and textEndMargin,
         * so build fails unless both were called.
         */
        @Override
        MarkerLayout.MarkerLayoutBuilder setTextStart(int value) {
            this.textStartMargin = value;
            return this;
        }

        @Override
        MarkerLayout.MarkerLayoutBuilder setTextTop(int value) {
            this.textEndMargin = value;
            return this;
        }

        /**
         * Lists every missing required int, each after a space and in field declaration order,
         * before throwing. Example: a new Builder given only setMinWidth and setMinHeight reports
         * twelve missing names, starting " leadingIconWidth leadingIconHeight".
         */
        @Override
        MarkerLayout build() {
            String missing = "";
            if (this.mapMarkerMinWidth == null) {
                missing = missing + " mapMarkerMinWidth";
            }
            if (this.mapMarkerMinHeight == null) {
                missing = missing + " mapMarkerMinHeight";
            }
            if (this.leadingIconWidth == null) {
                missing = missing + " leadingIconWidth";
            }
            if (this.leadingIconHeight == null) {
                missing = missing + " leadingIconHeight";
            }
            if (this.leadingCustomViewWidth == null) {
                missing = missing + " leadingCustomViewWidth";
            }
            if (this.leadingCustomViewHeight == null) {
                missing = missing + " leadingCustomViewHeight";
            }
            if (this.trailingIconWidth == null) {
                missing = missing + " trailingIconWidth";
            }
            if (this.trailingIconHeight == null) {
                missing = missing + " trailingIconHeight";
            }
            if (this.leadingContentStartMargin == null) {
                missing = missing + " leadingContentStartMargin";
            }
            if (this.leadingContentEndMargin == null) {
                missing = missing + " leadingContentEndMargin";
            }
            if (this.trailingIconStartMargin == null) {
                missing = missing + " trailingIconStartMargin";
            }
            if (this.trailingIconEndMargin == null) {
                missing = missing + " trailingIconEndMargin";
            }
            if (this.textStartMargin == null) {
                missing = missing + " textStartMargin";
            }
            if (this.textEndMargin == null) {
                missing = missing + " textEndMargin";
            }
            if (missing.isEmpty()) {
                // intValue cannot throw here because every boxed int was checked above; title and
                // subtitle pass through as they are, null included.
                return new ValueBaseMapMarkerContentMeasurementResult(this.titleMeasurementResult, this.subtitleMeasurementResult, this.mapMarkerMinWidth.intValue(), this.mapMarkerMinHeight.intValue(), this.leadingIconWidth.intValue(), this.leadingIconHeight.intValue(), this.leadingCustomViewWidth.intValue(), this.leadingCustomViewHeight.intValue(), this.trailingIconWidth.intValue(), this.trailingIconHeight.intValue(), this.leadingContentStartMargin.intValue(), this.leadingContentEndMargin.intValue(), this.trailingIconStartMargin.intValue(), this.trailingIconEndMargin.intValue(), this.textStartMargin.intValue(), this.textEndMargin.intValue());
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
