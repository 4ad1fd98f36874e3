/*
 * Holds the seven theme colors of a floating marker as an immutable value made by a generated
 * builder, whose withDefaults fills every slot from theme attributes. DEFAULT is built once at
 * class load, and toBaseConfiguration hands a subset of the colors to the shared content
 * configuration.
 */
package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

public abstract class FloatingMapMarkerColorConfiguration {

    /**
     * Default colors configuration
     */
    public static final FloatingMapMarkerColorConfiguration DEFAULT = defaultBuilder().build();

    /**
     * Returns a builder already filled by withDefaults, so callers override only what differs.
     */
    public static FloatingMapMarkerColorConfiguration.Builder defaultBuilder() {
        return new ValueFloatingMapMarkerColorConfiguration.Builder().withDefaults();
    }

    public abstract Builder toBuilder();

    public abstract ThemeColor getBackgroundColor();

    public abstract ThemeColor getTitleColor();

    public abstract ThemeColor getSubtitleColor();

    public abstract ThemeColor getIconColor();

    public abstract ThemeColor getBadgeColor();

    public abstract ThemeColor getBorderColor();

    public abstract ThemeColor getShadowColor();

    /**
     * Maps background to primary, icon to inversePrimary, badge to positive, border to inverse and
     * shadow to inverseSecondary. Title and subtitle are not passed on and no secondary color is
     * set, unlike the fixed marker's conversion.
     */
    BaseMapMarkerContentColorConfiguration toBaseConfiguration() {
        return BaseMapMarkerContentColorConfiguration.builder()
                .setPrimaryColor(getBackgroundColor())
                .setInversePrimaryColor(getIconColor())
                .setPositiveColor(getBadgeColor())
                .setInverseColor(getBorderColor())
                .setInverseSecondaryColor(getShadowColor())
                .build();
    }

    public abstract static class Builder {
        /**
         * The background defaults to the primary background attribute, the subtitle to the inverse
         * content attribute, and the other five colors to the primary content attribute.
         */
        private static final ThemeColor defaultBackgroundColor = ThemeColor.ofAttr(R.attr.backgroundPrimary);
        private static final ThemeColor defaultTitleColor = ThemeColor.ofAttr(R.attr.contentPrimary);
        private static final ThemeColor defaultSubtitleColor = ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor defaultIconColor = ThemeColor.ofAttr(R.attr.contentPrimary);
        private static final ThemeColor defaultBadgeColor = ThemeColor.ofAttr(R.attr.contentPrimary);
        private static final ThemeColor defaultBorderColor = ThemeColor.ofAttr(R.attr.contentPrimary);
        private static final ThemeColor defaultShadowColor = ThemeColor.ofAttr(R.attr.contentPrimary);

        public abstract Builder setBackgroundColor(ThemeColor backgroundColor);

        public abstract Builder setTitleColor(ThemeColor titleColor);

        public abstract Builder setSubtitleColor(ThemeColor subtitleColor);

        public abstract Builder setIconColor(ThemeColor iconColor);

        public abstract Builder setBadgeColor(ThemeColor badgeColor);

        public abstract Builder setBorderColor(ThemeColor borderColor);

        public abstract Builder setShadowColor(ThemeColor shadowColor);

        /**
         * Sets all seven colors, so it must come before any individual overrides or it replaces
         * them.
         */
        public Builder withDefaults() {
            return this
                    .setBackgroundColor(defaultBackgroundColor)
                    .setTitleColor(defaultTitleColor)
                    .setSubtitleColor(defaultSubtitleColor)
                    .setIconColor(defaultIconColor)
                    .setBadgeColor(defaultBadgeColor)
                    .setBorderColor(defaultBorderColor)
                    .setShadowColor(defaultShadowColor);
        }

        public abstract FloatingMapMarkerColorConfiguration build();
    }
}
