/*
 * Holds the seven theme colors of a fixed marker as an immutable value made through an
 * AutoValue-generated builder, whose withDefaults fills every slot from theme attributes. DEFAULT
 * is built once at class load from those defaults, and toBuilder lets callers copy a configuration
 * and change a few colors. toBaseConfiguration passes the colors on to the shared content
 * configuration under different role names.
 */
package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

public abstract class FixedMapMarkerColorConfiguration {

    /**
     * Default colors configuration
     */
    public static final FixedMapMarkerColorConfiguration DEFAULT = defaultBuilder().build();

    /**
     * Returns a fresh builder already filled by withDefaults, so callers set only the colors they
     * want to override before calling build.
     */
    public static FixedMapMarkerColorConfiguration.Builder defaultBuilder() {
        return new AutoValue_FixedMapMarkerColorConfiguration.Builder().withDefaults();
    }

    public abstract Builder toBuilder();

    public abstract ThemeColor getTitleColor();

    public abstract ThemeColor getSubtitleColor();

    public abstract ThemeColor getIconColor();

    public abstract ThemeColor getBadgeColor();

    public abstract ThemeColor getBorderColor();

    public abstract ThemeColor getShadowColor();

    public abstract ThemeColor getBackgroundColor();

    /**
     * Renames roles for the content view: title becomes primary, subtitle secondary, icon
     * inversePrimary, badge positive, border inverse and shadow inverseSecondary. The background
     * color is not passed on.
     */
    BaseMapMarkerContentColorConfiguration toBaseConfiguration() {
        return BaseMapMarkerContentColorConfiguration.builder()
                .setPrimaryColor(getTitleColor())
                .setSecondaryColor(getSubtitleColor())
                .setInversePrimaryColor(getIconColor())
                .setPositiveColor(getBadgeColor())
                .setInverseColor(getBorderColor())
                .setInverseSecondaryColor(getShadowColor())
                .build();
    }

    public abstract static class Builder {
        private static final ThemeColor defaultTitleColor = ThemeColor.ofAttr(R.attr.contentPrimary);
        /**
         * Unlike the other defaults, the subtitle has no theme color, so the default configuration
         * and its base conversion carry null here.
         */
        private static final ThemeColor defaultSubtitleColor = null;
        private static final ThemeColor defaultIconColor = ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor defaultBadgeColor = ThemeColor.ofAttr(R.attr.contentPositive);
        /**
         * Icon, border, shadow and background all default to the same inverse content attribute.
         */
        private static final ThemeColor defaultBorderColor = ThemeColor.ofAttr(R.attr.contentInversePrimary);
        private static final ThemeColor defaultShadowColor = ThemeColor.ofAttr(R.attr.contentInversePrimary);

        private static final ThemeColor defaultBackgroundColor = ThemeColor.ofAttr(R.attr.contentInversePrimary);

        public abstract Builder setTitleColor(ThemeColor titleColor);

        public abstract Builder setSubtitleColor(ThemeColor subtitleColor);

        public abstract Builder setIconColor(ThemeColor iconColor);

        public abstract Builder setBadgeColor(ThemeColor badgeColor);

        public abstract Builder setBorderColor(ThemeColor borderColor);

        public abstract Builder setShadowColor(ThemeColor shadowColor);

        public abstract Builder setBackgroundColor(ThemeColor backgroundColor);

        /**
         * Sets all seven colors, so calling it after individual setters overwrites them; call it
         * first and override afterwards.
         */
        public Builder withDefaults() {
            return this
                    .setTitleColor(defaultTitleColor)
                    .setSubtitleColor(defaultSubtitleColor)
                    .setIconColor(defaultIconColor)
                    .setBadgeColor(defaultBadgeColor)
                    .setBorderColor(defaultBorderColor)
                    .setShadowColor(defaultShadowColor)
                    .setBackgroundColor(defaultBackgroundColor);
        }

        public abstract FixedMapMarkerColorConfiguration build();
    }
}
