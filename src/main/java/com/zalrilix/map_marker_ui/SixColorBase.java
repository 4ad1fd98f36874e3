/*
 * Holds six optional theme colours for map marker content as an immutable value, with a builder
 * whose setters take any value, null included, and whose build passes them straight to
 * SixColorValue. No field is required: a builder left untouched builds a value with six null
 * colours. Equality, hashing and toString all handle null fields, and equality compares against
 * any BaseMapMarkerContentColorConfiguration through its getters.
 */
package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

/** Value base of BaseMapMarkerContentColorConfiguration; SixColorValue is its concrete class (hand-written: no annotation processing runs here). */
abstract class SixColorBase extends BaseMapMarkerContentColorConfiguration {
    private final ThemeColor primaryColor;
    private final ThemeColor secondaryColor;
    private final ThemeColor inversePrimaryColor;
    private final ThemeColor positiveColor;
    private final ThemeColor inverseColor;
    private final ThemeColor inverseSecondaryColor;
    /**
     * Accepts null for every colour; unlike the badge values nothing is checked here, so callers
     * reading a getter must allow for null.
     */
    SixColorBase(ThemeColor primaryColor, ThemeColor secondaryColor, ThemeColor inversePrimaryColor, ThemeColor positiveColor, ThemeColor inverseColor, ThemeColor inverseSecondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.inversePrimaryColor = inversePrimaryColor;
        this.positiveColor = positiveColor;
        this.inverseColor = inverseColor;
        this.inverseSecondaryColor = inverseSecondaryColor;
    }

    @Override
    public ThemeColor getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public ThemeColor getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public ThemeColor getInversePrimaryColor() {
        return inversePrimaryColor;
    }

    @Override
    public ThemeColor getPositiveColor() {
        return positiveColor;
    }

    @Override
    public ThemeColor getInverseColor() {
        return inverseColor;
    }

    @Override
    public ThemeColor getInverseSecondaryColor() {
        return inverseSecondaryColor;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares by the abstract type, not this class, so another implementation holding the
        // same six colours is equal to this one.
        if (!(o instanceof BaseMapMarkerContentColorConfiguration)) {
            return false;
        }
        BaseMapMarkerContentColorConfiguration that = (BaseMapMarkerContentColorConfiguration) o;
        // Objects.equals makes two nulls in the same slot equal and a null on one side only
        // unequal, without throwing.
        return java.util.Objects.equals(primaryColor, that.getPrimaryColor())
                && java.util.Objects.equals(secondaryColor, that.getSecondaryColor())
                && java.util.Objects.equals(inversePrimaryColor, that.getInversePrimaryColor())
                && java.util.Objects.equals(positiveColor, that.getPositiveColor())
                && java.util.Objects.equals(inverseColor, that.getInverseColor())
                && java.util.Objects.equals(inverseSecondaryColor, that.getInverseSecondaryColor());
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in constructor order; Objects.hash counts a null as 0, so an
        // all-null value still hashes without throwing.
        return java.util.Objects.hash(primaryColor, secondaryColor, inversePrimaryColor, positiveColor, inverseColor, inverseSecondaryColor);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order; a null colour prints as "null".
        return "BaseMapMarkerContentColorConfiguration{" + "primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor + ", inversePrimaryColor=" + inversePrimaryColor + ", positiveColor=" + positiveColor + ", inverseColor=" + inverseColor + ", inverseSecondaryColor=" + inverseSecondaryColor + "}";
    }

    /**
     * Holds the colours until build; setters overwrite silently, so calling one twice keeps only
     * the last colour.
     */
    static final class Builder extends BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder {
        private ThemeColor primaryColor;
        private ThemeColor secondaryColor;
        private ThemeColor inversePrimaryColor;
        private ThemeColor positiveColor;
        private ThemeColor inverseColor;
        private ThemeColor inverseSecondaryColor;

        Builder() {
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setPrimaryColor(ThemeColor primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setSecondaryColor(ThemeColor SecondaryColor) {
            this.secondaryColor = SecondaryColor;
            return this;
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setInversePrimaryColor(ThemeColor InversePrimaryColor) {
            this.inversePrimaryColor = InversePrimaryColor;
            return this;
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setPositiveColor(ThemeColor PositiveColor) {
            this.positiveColor = PositiveColor;
            return this;
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setInverseColor(ThemeColor InverseColor) {
            this.inverseColor = InverseColor;
            return this;
        }

        @Override
        public BaseMapMarkerContentColorConfiguration.BaseMapMarkerContentColorConfigurationBuilder setInverseSecondaryColor(ThemeColor InverseSecondaryColor) {
            this.inverseSecondaryColor = InverseSecondaryColor;
            return this;
        }

        /**
         * Never fails: any colour never set goes on as null, and each call makes a new value from
         * the builder's current fields, so the builder can be reused after building.
         */
        @Override
        public BaseMapMarkerContentColorConfiguration build() {
            return new SixColorValue(primaryColor, secondaryColor, inversePrimaryColor, positiveColor, inverseColor, inverseSecondaryColor);
        }
    }
}
