/*
 * Holds an immutable callout marker configuration of five required values and builds it through a
 * nested builder. Setters fill nullable builder fields, and buildInternal checks that every one
 * has been set before calling the private constructor. toBuilder seeds a new builder from an
 * existing configuration, so one value can be changed and the result rebuilt. Equality and hashing
 * cover all five values and accept any MapMarkerConfig, comparing through its getters.
 */
package com.zalrilix.map_marker_ui;

import java.util.List;
import java.util.Objects;

final class CalloutMapMarkerConfiguration extends MapMarkerConfig {

    private final MapMarkerContent mapMarkerContent;
    private final CalloutMapMarkerColorConfiguration colors;
    /**
     * Returned by isShowingCallout and set through the builder's setShowingCallout.
     */
    private final boolean enabled;
    /**
     * Returned by isAnimated and set through the builder's setAnimated.
     */
    private final boolean highlightWhenPressed;
    private final List<FloatingPosition> floatingPositions;

    static final class Builder extends MapMarkerConfig.MapMarkerConfigBuilder {
        private MapMarkerContent mapMarkerContent;
        private CalloutMapMarkerColorConfiguration colors;
        /**
         * Boxed so that null can mean the value was never set; buildInternal reports such a null
         * as missing, which a primitive false could not express.
         */
        private Boolean enabled;
        private Boolean highlightWhenPressed;
        private List<FloatingPosition> floatingPositions;

        Builder() {
        }

        /**
         * Copies every value from the source through its getters, so a builder made by toBuilder
         * already passes buildInternal's checks; it holds whatever list object
         * getFloatingPositions returns.
         */
        private Builder(MapMarkerConfig source) {
            this.mapMarkerContent = source.getMarkerData();
            this.colors = source.getColorConfiguration();
            this.enabled = source.isShowingCallout();
            this.highlightWhenPressed = source.isAnimated();
            this.floatingPositions = source.getFloatingPositions();
        }

        @Override
        public MapMarkerConfig.MapMarkerConfigBuilder setMarkerData(MapMarkerContent mapMarkerContent) {
            // A null argument fails here with a NullPointerException, so this field can only be
            // null at build time if the setter was never called.
            Objects.requireNonNull(mapMarkerContent, "Null mapMarkerContent");
            this.mapMarkerContent = mapMarkerContent;
            return this;
        }

        @Override
        public MapMarkerConfig.MapMarkerConfigBuilder setColorConfiguration(CalloutMapMarkerColorConfiguration colors) {
            Objects.requireNonNull(colors, "Null colors");
            this.colors = colors;
            return this;
        }

        @Override
        public MapMarkerConfig.MapMarkerConfigBuilder setShowingCallout(boolean showingCallout) {
            this.enabled = showingCallout;
            return this;
        }

        @Override
        public MapMarkerConfig.MapMarkerConfigBuilder setAnimated(boolean animated) {
            this.highlightWhenPressed = animated;
            return this;
        }

        @Override
        public MapMarkerConfig.MapMarkerConfigBuilder setFloatingPositions(List<FloatingPosition> floatingPositions) {
            Objects.requireNonNull(floatingPositions, "Null floatingPositions");
            this.floatingPositions = floatingPositions;
            return this;
        }

        @Override
        MapMarkerConfig buildInternal() {
            // Appends a space and the name of each unset property, in field order. For example,
            // with colors and enabled unset the exception reads "Missing required properties:
            // colors enabled". An empty string means every property was set.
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
            if (missing.isEmpty()) {
                // Both Booleans are known to be non-null here because nothing was reported
                // missing, so unboxing cannot throw.
                return new CalloutMapMarkerConfiguration(this.mapMarkerContent, this.colors, this.enabled.booleanValue(), this.highlightWhenPressed.booleanValue(), this.floatingPositions);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    private CalloutMapMarkerConfiguration(MapMarkerContent mapMarkerContent, CalloutMapMarkerColorConfiguration colors, boolean enabled, boolean highlightWhenPressed, List<FloatingPosition> floatingPositions) {
        this.mapMarkerContent = mapMarkerContent;
        this.colors = colors;
        this.enabled = enabled;
        this.highlightWhenPressed = highlightWhenPressed;
        this.floatingPositions = floatingPositions;
    }

    @Override
    public MapMarkerContent getMarkerData() {
        return this.mapMarkerContent;
    }

    @Override
    public CalloutMapMarkerColorConfiguration getColorConfiguration() {
        return this.colors;
    }

    @Override
    public boolean isShowingCallout() {
        return this.enabled;
    }

    @Override
    public boolean isAnimated() {
        return this.highlightWhenPressed;
    }

    @Override
    public List<FloatingPosition> getFloatingPositions() {
        return this.floatingPositions;
    }

    public String toString() {
        return "CalloutMapMarkerConfiguration{mapMarkerContent=" + this.mapMarkerContent + ", colors=" + this.colors + ", enabled=" + this.enabled + ", highlightWhenPressed=" + this.highlightWhenPressed + ", floatingPositions=" + this.floatingPositions + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MapMarkerConfig, not only this class, and compares through the other
        // object's getters, so another implementation holding equal values counts as equal.
        if (!(o instanceof MapMarkerConfig)) {
            return false;
        }
        MapMarkerConfig mapMarkerConfig = (MapMarkerConfig) o;
        if (this.mapMarkerContent.equals(mapMarkerConfig.getMarkerData()) && this.colors.equals(mapMarkerConfig.getColorConfiguration()) && this.enabled == mapMarkerConfig.isShowingCallout() && this.highlightWhenPressed == mapMarkerConfig.isAnimated() && this.floatingPositions.equals(mapMarkerConfig.getFloatingPositions())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Seeds the hash with the content hash XOR 1000003, then for each further field multiplies
        // by 1000003 and XORs in that field's hash. The booleans contribute 1231 for true and 1237
        // for false, the values Boolean.hashCode uses. Any change to the fields compared in equals
        // must be made here too.
        return ((((this.mapMarkerContent.hashCode() ^ 1000003) * 1000003 ^ this.colors.hashCode()) * 1000003 ^ (this.enabled ? 1231 : 1237)) * 1000003 ^ (this.highlightWhenPressed ? 1231 : 1237)) * 1000003 ^ this.floatingPositions.hashCode();
    }

    @Override
    public MapMarkerConfig.MapMarkerConfigBuilder toBuilder() {
        // Returns a builder pre-filled from this instance; changing one value and building again
        // yields a modified copy and leaves this object unchanged.
        return new Builder(this);
    }
}
