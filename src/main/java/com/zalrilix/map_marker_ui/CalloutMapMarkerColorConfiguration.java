/*
 * Holds an immutable AutoValue set of five theme colors for the callout marker, with defaults
 * taken from theme attributes through Builder.withDefaults. toBaseColorConfiguration maps these
 * colors onto the roles that BaseMapMarkerContentView reads when binding.
 */
package com.zalrilix.map_marker_ui;

import com.google.auto.value.AutoValue;

import com.zalrilix.presidio.freight.R;

/**
 * Color configuration of callout map marker.
 */
@AutoValue
public abstract class CalloutMapMarkerColorConfiguration {

    /**
     * Built once at class load from the default builder.
     */
    public static final CalloutMapMarkerColorConfiguration DEFAULT = defaultBuilder().build();

    public static CalloutMapMarkerColorConfiguration.Builder defaultBuilder() {
        return new AutoValue_CalloutMapMarkerColorConfiguration.Builder().withDefaults();
    }

    public abstract CalloutMapMarkerColorConfiguration.Builder toBuilder();

    public abstract ThemeColor getPrimaryColor();

    public abstract ThemeColor getInverseColor();

    public abstract ThemeColor getPositiveColor();

    public abstract ThemeColor getSecondaryColor();

    public abstract ThemeColor getTertiaryColor();

    /**
     * Builds the internal color configuration for {@link BaseMapMarkerContentView} from the values of this configuration.
     *
     * @return {@link BaseMapMarkerContentColorConfiguration}.
     */
    BaseMapMarkerContentColorConfiguration toBaseColorConfiguration() {

        // Role mapping: primary fills the surface, inverse colors the title, positive colors the
        // subtitle, secondary colors the leading icon and tertiary colors the trailing icon,
        // matching how BaseMapMarkerContentView uses these roles.
        return BaseMapMarkerContentColorConfiguration.builder()
                .setPrimaryColor(getPrimaryColor())
                .setInversePrimaryColor(getInverseColor())
                .setPositiveColor(getPositiveColor())
                .setInverseColor(getSecondaryColor())
                .setInverseSecondaryColor(getTertiaryColor())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Defaults are theme attributes resolved against a context when used; inverse, secondary
         * and tertiary all default to the same inverse-primary content attribute.
         */
        private static final ThemeColor primaryColor =
                ThemeColor.ofAttr(R.attr.contentPrimary);
        private static final ThemeColor inverseColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor positiveColor =
                ThemeColor.ofAttr(R.attr.contentPositive);
        private static final ThemeColor secondaryColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor tertiaryColor =
                ThemeColor.ofAttr(R.attr.contentInversePrimary);

        /**
         * Fills every property, so build succeeds with no further setters; setters called
         * afterwards override single colors.
         */
        public Builder withDefaults() {
            return setPrimaryColor(primaryColor)
                    .setInverseColor(inverseColor)
                    .setPositiveColor(positiveColor)
                    .setSecondaryColor(secondaryColor)
                    .setTertiaryColor(tertiaryColor);
        }

        public abstract Builder setPrimaryColor(ThemeColor fillColor);

        public abstract Builder setInverseColor(ThemeColor labelColor);

        public abstract Builder setPositiveColor(ThemeColor positiveColor);

        public abstract Builder setSecondaryColor(ThemeColor labelFillColor);

        public abstract Builder setTertiaryColor(ThemeColor labelStrokeColor);

        public abstract CalloutMapMarkerColorConfiguration build();
    }
}
