/*
 * Holds an immutable floating marker configuration of seven required values, including a list of
 * positions and a zoom range, and builds it through a nested builder. Each setter either rejects
 * null at once or boxes a boolean, and buildInternal refuses to construct until all seven are set.
 * toBuilder seeds a new builder from an existing configuration so a changed copy can be made.
 * Equality and hashing cover all seven values and accept any FloatingMarkerConfig through its
 * getters.
 */
package com.zalrilix.map_marker_ui;

import java.util.List;
import java.util.Objects;

import ranges.Range2;

final class FloatingMapMarkerConfiguration extends FloatingMarkerConfig {
    private final MapMarkerContent mapMarkerContent;
    private final FloatingMapMarkerColorConfiguration colors;
    private final boolean enabled;
    private final boolean highlightWhenPressed;
    private final List<FloatingPosition> floatingPositions;
    /**
     * Returned by isHidden; when missing from the builder it is reported as isHidden.
     */
    private final boolean hidden;
    /**
     * Returned by getZoomRange and filled through setZoomRange.
     */
    private final Range2<Double> visibleZoomRange;

    static final class Builder extends FloatingMarkerConfig.Builder {
        private MapMarkerContent mapMarkerContent;
        private FloatingMapMarkerColorConfiguration colors;
        /**
         * The builder's booleans are boxed so that null marks a value never set, which
         * buildInternal reports as missing.
         */
        private Boolean enabled;
        private Boolean highlightWhenPressed;
        private List<FloatingPosition> floatingPositions;
        private Boolean hidden;
        private Range2<Double> visibleZoomRange;

        Builder() {
        }

        /**
         * Reads all seven values through the source's getters, so a builder made by toBuilder can
         * build straight away; it holds the same list and range objects those getters return.
         */
        private Builder(FloatingMarkerConfig source) {
            this.mapMarkerContent = source.getStyle();
            this.colors = source.getColorConfiguration();
            this.enabled = source.isEnabled();
            this.highlightWhenPressed = source.isHighlightWhenPressed();
            this.floatingPositions = source.getPositions();
            this.hidden = source.isHidden();
            this.visibleZoomRange = source.getZoomRange();
        }

        @Override
        public FloatingMarkerConfig.Builder setStyle(MapMarkerContent mapMarkerContent) {
            Objects.requireNonNull(mapMarkerContent, "Null mapMarkerContent");
            this.mapMarkerContent = mapMarkerContent;
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setColorConfiguration(FloatingMapMarkerColorConfiguration colors) {
            Objects.requireNonNull(colors, "Null colors");
            this.colors = colors;
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setEnabled(boolean enabled) {
            // Boolean.valueOf makes the field non-null even for false, which is what removes it
            // from buildInternal's missing list.
            this.enabled = Boolean.valueOf(enabled);
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setHighlightWhenPressed(boolean highlightWhenPressed) {
            this.highlightWhenPressed = Boolean.valueOf(highlightWhenPressed);
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setPositions(List<FloatingPosition> floatingPositions) {
            Objects.requireNonNull(floatingPositions, "Null floatingPositions");
            this.floatingPositions = floatingPositions;
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setHidden(boolean hidden) {
            this.hidden = Boolean.valueOf(hidden);
            return this;
        }

        @Override
        public FloatingMarkerConfig.Builder setZoomRange(Range2<Double> range) {
            // The exception message names visibleZoomRange, the field this setter fills.
            Objects.requireNonNull(range, "Null visibleZoomRange");
            this.visibleZoomRange = range;
            return this;
        }

        @Override
        FloatingMarkerConfig buildInternal() {
            // Builds a space-separated list of unset names in field order, reporting the hidden
            // flag as isHidden. For example, with enabled and the zoom range unset it reads
            // "Missing required properties: enabled visibleZoomRange".
            String missing = "";
            if (this.mapMarkerContent == null) {
                missing = missing + " mapMarkerContent";
            }
            if (this.colors == null) {
                missing = missing + " colors";
            }
            if (this.enabled == null) {
                missing = missing + " enabled";
            }
            if (this.highlightWhenPressed == null) {
                missing = missing + " highlightWhenPressed";
            }
            if (this.floatingPositions == null) {
                missing = missing + " floatingPositions";
            }
            if (this.hidden == null) {
                missing = missing + " isHidden";
            }
            if (this.visibleZoomRange == null) {
                missing = missing + " visibleZoomRange";
            }
            if (missing.isEmpty()) {
                // Reached only when nothing is missing, so unboxing the three Booleans cannot
                // throw.
                return new FloatingMapMarkerConfiguration(this.mapMarkerContent, this.colors, this.enabled.booleanValue(), this.highlightWhenPressed.booleanValue(), this.floatingPositions, this.hidden.booleanValue(), this.visibleZoomRange);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    /**
     * Performs no checks of its own. Only buildInternal calls it, after the null checks, and
     * equals and hashCode call methods on every object field.
     */
    private FloatingMapMarkerConfiguration(MapMarkerContent mapMarkerContent, FloatingMapMarkerColorConfiguration colors, boolean enabled, boolean highlightWhenPressed, List<FloatingPosition> floatingPositions, boolean hidden, Range2<Double> visibleZoomRange) {
        this.mapMarkerContent = mapMarkerContent;
        this.colors = colors;
        this.enabled = enabled;
        this.highlightWhenPressed = highlightWhenPressed;
        this.floatingPositions = floatingPositions;
        this.hidden = hidden;
        this.visibleZoomRange = visibleZoomRange;
    }

    @Override
    public MapMarkerContent getStyle() {
        return this.mapMarkerContent;
    }

    @Override
    public FloatingMapMarkerColorConfiguration getColorConfiguration() {
        return this.colors;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isHighlightWhenPressed() {
        return this.highlightWhenPressed;
    }

    @Override
    public List<FloatingPosition> getPositions() {
        return this.floatingPositions;
    }

    @Override
    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Range2<Double> getZoomRange() {
        return this.visibleZoomRange;
    }

    public String toString() {
        return "FloatingMapMarkerConfiguration{mapMarkerContent=" + this.mapMarkerContent + ", colors=" + this.colors + ", enabled=" + this.enabled + ", highlightWhenPressed=" + this.highlightWhenPressed + ", floatingPositions=" + this.floatingPositions + ", isHidden=" + this.hidden + ", visibleZoomRange=" + this.visibleZoomRange + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FloatingMarkerConfig)) {
            return false;
        }
        FloatingMarkerConfig floatingMarkerConfig = (FloatingMarkerConfig) o;
        // Object values are compared with equals and booleans with ==, so the positions are
        // compared by the equals of whatever list is held.
        if (this.mapMarkerContent.equals(floatingMarkerConfig.getStyle()) && this.colors.equals(floatingMarkerConfig.getColorConfiguration()) && this.enabled == floatingMarkerConfig.isEnabled() && this.highlightWhenPressed == floatingMarkerConfig.isHighlightWhenPressed() && this.floatingPositions.equals(floatingMarkerConfig.getPositions()) && this.hidden == floatingMarkerConfig.isHidden() && this.visibleZoomRange.equals(floatingMarkerConfig.getZoomRange())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same scheme as the other configurations: it seeds with the content hash XOR
        // 1000003, then for each value multiplies by 1000003 and XORs in its hash, with booleans
        // adding 1231 or 1237 as Boolean.hashCode does.
        return ((((((this.mapMarkerContent.hashCode() ^ 1000003) * 1000003 ^ this.colors.hashCode()) * 1000003 ^ (this.enabled ? 1231 : 1237)) * 1000003
                ^ (this.highlightWhenPressed ? 1231 : 1237)) * 1000003 ^ this.floatingPositions.hashCode()) * 1000003 ^ (this.hidden ? 1231 : 1237)) * 1000003 ^ this.visibleZoomRange.hashCode();
    }

    @Override
    public FloatingMarkerConfig.Builder toBuilder() {
        // Starts a pre-filled builder so callers can change one value and rebuild, leaving this
        // instance untouched.
        return new Builder(this);
    }
}
