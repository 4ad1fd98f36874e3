/*
 * Holds six theme colors for the content of a map marker base, read through abstract getters
 * implemented elsewhere. builder() returns a SixColorBase builder already filled by withDefaults,
 * so callers override only the colors they need, and DEFAULT is a built instance of those
 * defaults.
 */
package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

/**
 * BaseMapMarkerContentColorConfiguration specifies the different colors involved with the content
 * of the base a map marker.
 */
public abstract class BaseMapMarkerContentColorConfiguration {

    public abstract ThemeColor getPrimaryColor();

    public abstract ThemeColor getSecondaryColor();

    public abstract ThemeColor getInversePrimaryColor();

    public abstract ThemeColor getPositiveColor();

    public abstract ThemeColor getInverseColor();

    public abstract ThemeColor getInverseSecondaryColor();


    /**
     * Default values for the BaseMapMarkerContentColorConfiguration.
     */
    public static final BaseMapMarkerContentColorConfiguration DEFAULT = builder().build();

    /**
     * Create a {@link BaseMapMarkerContentColorConfigurationBuilder} for
     * {@link BaseMapMarkerContentColorConfiguration}.
     */
    public static BaseMapMarkerContentColorConfigurationBuilder builder() {
        // Pre-filled, so build() with no setters yields the same values as DEFAULT.
        return new SixColorBase.Builder().withDefaults();
    }

    /**
     * Builds a {@link BaseMapMarkerContentColorConfiguration}.
     */
    public static abstract class BaseMapMarkerContentColorConfigurationBuilder {

        /**
         * Java initializes these constants when the nested class is first used, so DEFAULT's
         * construction sees them set.
         */
        private static final ThemeColor defaultPrimaryColor =
                ThemeColor.ofAttr(R.attr.contentPrimary);
        /**
         * The secondary color defaults to null rather than a theme attribute.
         */
        private static final ThemeColor defaultSecondaryColor = null;
        private static final ThemeColor defaultInversePrimaryColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor defaultPositiveColor =
                ThemeColor.ofAttr(R.attr.contentPositive);
        /**
         * The inverse, inverse primary and inverse secondary defaults all resolve the same
         * contentInversePrimary attribute.
         */
        private static final ThemeColor defaultInverseColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor defaultInverseSecondaryColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);

        /**
         * Fills all six colors; setters called afterwards replace single defaults.
         */
        public BaseMapMarkerContentColorConfigurationBuilder withDefaults() {
            return setPrimaryColor(defaultPrimaryColor)
                    .setSecondaryColor(defaultSecondaryColor)
                    .setInversePrimaryColor(defaultInversePrimaryColor)
                    .setPositiveColor(defaultPositiveColor)
                    .setInverseColor(defaultInverseColor)
                    .setInverseSecondaryColor(defaultInverseSecondaryColor);
        }

        public abstract BaseMapMarkerContentColorConfigurationBuilder setPrimaryColor(
                ThemeColor primaryColor);

        public abstract BaseMapMarkerContentColorConfiguration build();

        public abstract BaseMapMarkerContentColorConfigurationBuilder setSecondaryColor(
                ThemeColor SecondaryColor);

        public abstract BaseMapMarkerContentColorConfigurationBuilder setInversePrimaryColor(
                ThemeColor InversePrimaryColor);

        public abstract BaseMapMarkerContentColorConfigurationBuilder setPositiveColor(
                ThemeColor PositiveColor);

        public abstract BaseMapMarkerContentColorConfigurationBuilder setInverseColor(
                ThemeColor InverseColor);

        public abstract BaseMapMarkerContentColorConfigurationBuilder setInverseSecondaryColor(
                ThemeColor InverseSecondaryColor);
    }
}
