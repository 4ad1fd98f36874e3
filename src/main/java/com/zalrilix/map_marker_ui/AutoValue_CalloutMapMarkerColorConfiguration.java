/*
 * Implements CalloutMapMarkerColorConfiguration as an immutable value of five theme colors:
 * primary, inverse, positive, secondary and tertiary. Instances come from the nested Builder's
 * build, or from toBuilder, which copies an existing value into a new Builder for editing. equals,
 * hashCode and toString use all five fields. equals reads the other side only through its getters,
 * so it can match any implementation with the same colors.
 */
package com.zalrilix.map_marker_ui;

import com.google.auto.value.AutoValue;
import com.zalrilix.presidio.freight.R;

/** Value class of CalloutMapMarkerColorConfiguration (hand-written: no annotation processing runs here). */
final class AutoValue_CalloutMapMarkerColorConfiguration extends CalloutMapMarkerColorConfiguration {
    private final ThemeColor primaryColor;
    private final ThemeColor inverseColor;
    private final ThemeColor positiveColor;
    private final ThemeColor secondaryColor;
    private final ThemeColor tertiaryColor;
    /**
     * Package-private and unchecked, so any color, including null, is stored as passed.
     */
    AutoValue_CalloutMapMarkerColorConfiguration(ThemeColor primaryColor, ThemeColor inverseColor, ThemeColor positiveColor, ThemeColor secondaryColor, ThemeColor tertiaryColor) {
        this.primaryColor = primaryColor;
        this.inverseColor = inverseColor;
        this.positiveColor = positiveColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public ThemeColor getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public ThemeColor getInverseColor() {
        return inverseColor;
    }

    @Override
    public ThemeColor getPositiveColor() {
        return positiveColor;
    }

    @Override
    public ThemeColor getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public ThemeColor getTertiaryColor() {
        return tertiaryColor;
    }

    @Override
    public CalloutMapMarkerColorConfiguration.Builder toBuilder() {
        // The new Builder starts from this value's colors; changing it leaves this value
        // untouched.
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CalloutMapMarkerColorConfiguration, not only this class, and compares
        // through its getters.
        if (!(o instanceof CalloutMapMarkerColorConfiguration)) {
            return false;
        }
        CalloutMapMarkerColorConfiguration that = (CalloutMapMarkerColorConfiguration) o;
        // Objects.equals treats two nulls as equal, so colors left unset on both sides still
        // match.
        return java.util.Objects.equals(primaryColor, that.getPrimaryColor())
                && java.util.Objects.equals(inverseColor, that.getInverseColor())
                && java.util.Objects.equals(positiveColor, that.getPositiveColor())
                && java.util.Objects.equals(secondaryColor, that.getSecondaryColor())
                && java.util.Objects.equals(tertiaryColor, that.getTertiaryColor());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal values get equal hashes.
        return java.util.Objects.hash(primaryColor, inverseColor, positiveColor, secondaryColor, tertiaryColor);
    }

    @Override
    public String toString() {
        // Null colors print as "null" rather than failing.
        return "CalloutMapMarkerColorConfiguration{" + "primaryColor=" + primaryColor + ", inverseColor=" + inverseColor + ", positiveColor=" + positiveColor + ", secondaryColor=" + secondaryColor + ", tertiaryColor=" + tertiaryColor + "}";
    }

    static final class Builder extends CalloutMapMarkerColorConfiguration.Builder {
        private ThemeColor primaryColor;
        private ThemeColor inverseColor;
        private ThemeColor positiveColor;
        private ThemeColor secondaryColor;
        private ThemeColor tertiaryColor;

        /**
         * Starts with every color null; build checks nothing, so unset colors stay null in the
         * value.
         */
        Builder() {
        }

        Builder(CalloutMapMarkerColorConfiguration source) {
            this.primaryColor = source.getPrimaryColor();
            this.inverseColor = source.getInverseColor();
            this.positiveColor = source.getPositiveColor();
            this.secondaryColor = source.getSecondaryColor();
            this.tertiaryColor = source.getTertiaryColor();
        }

        /**
         * Stores into primaryColor whatever the parameter is named; each setter returns this, so
         * calls can be chained.
         */
        @Override
        public CalloutMapMarkerColorConfiguration.Builder setPrimaryColor(ThemeColor fillColor) {
            this.primaryColor = fillColor;
            return this;
        }

        /**
         * Stores into inverseColor.
         */
        @Override
        public CalloutMapMarkerColorConfiguration.Builder setInverseColor(ThemeColor labelColor) {
            this.inverseColor = labelColor;
            return this;
        }

        @Override
        public CalloutMapMarkerColorConfiguration.Builder setPositiveColor(ThemeColor positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        /**
         * Stores into secondaryColor.
         */
        @Override
        public CalloutMapMarkerColorConfiguration.Builder setSecondaryColor(ThemeColor labelFillColor) {
            this.secondaryColor = labelFillColor;
            return this;
        }

        /**
         * Stores into tertiaryColor.
         */
        @Override
        public CalloutMapMarkerColorConfiguration.Builder setTertiaryColor(ThemeColor labelStrokeColor) {
            this.tertiaryColor = labelStrokeColor;
            return this;
        }

        @Override
        public CalloutMapMarkerColorConfiguration build() {
            // Can be called more than once; each call makes a new value from the current settings,
            // and later setter calls don't alter values already built.
            return new AutoValue_CalloutMapMarkerColorConfiguration(primaryColor, inverseColor, positiveColor, secondaryColor, tertiaryColor);
        }
    }
}
