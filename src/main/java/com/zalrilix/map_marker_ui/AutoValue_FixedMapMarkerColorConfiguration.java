/*
 * Implements FixedMapMarkerColorConfiguration as an immutable value of seven theme colors for
 * title, subtitle, icon, badge, border, shadow and background. Values are made by the nested
 * Builder's build, or through toBuilder, which seeds a new Builder from an existing value. equals
 * compares all seven colors through the other object's getters, so any
 * FixedMapMarkerColorConfiguration with the same colors is equal. hashCode uses the same seven
 * fields in the same order.
 */
package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

/** Value class of FixedMapMarkerColorConfiguration (hand-written: no annotation processing runs here). */
final class AutoValue_FixedMapMarkerColorConfiguration extends FixedMapMarkerColorConfiguration {
    private final ThemeColor titleColor;
    private final ThemeColor subtitleColor;
    private final ThemeColor iconColor;
    private final ThemeColor badgeColor;
    private final ThemeColor borderColor;
    private final ThemeColor shadowColor;
    private final ThemeColor backgroundColor;
    /**
     * Package-private and unchecked, so each color, null included, is stored exactly as the
     * Builder passes it.
     */
    AutoValue_FixedMapMarkerColorConfiguration(ThemeColor titleColor, ThemeColor subtitleColor, ThemeColor iconColor, ThemeColor badgeColor, ThemeColor borderColor, ThemeColor shadowColor, ThemeColor backgroundColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.badgeColor = badgeColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public ThemeColor getTitleColor() {
        return titleColor;
    }

    @Override
    public ThemeColor getSubtitleColor() {
        return subtitleColor;
    }

    @Override
    public ThemeColor getIconColor() {
        return iconColor;
    }

    @Override
    public ThemeColor getBadgeColor() {
        return badgeColor;
    }

    @Override
    public ThemeColor getBorderColor() {
        return borderColor;
    }

    @Override
    public ThemeColor getShadowColor() {
        return shadowColor;
    }

    @Override
    public ThemeColor getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public FixedMapMarkerColorConfiguration.Builder toBuilder() {
        // Returns a fresh Builder seeded with this value's seven colors; edits to it never reach
        // this value.
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any implementation of the abstract type can match, not only this class, because the
        // comparison goes through its getters.
        if (!(o instanceof FixedMapMarkerColorConfiguration)) {
            return false;
        }
        FixedMapMarkerColorConfiguration that = (FixedMapMarkerColorConfiguration) o;
        // Objects.equals counts two nulls as equal, so a color left unset on both sides doesn't
        // break equality.
        return java.util.Objects.equals(titleColor, that.getTitleColor())
                && java.util.Objects.equals(subtitleColor, that.getSubtitleColor())
                && java.util.Objects.equals(iconColor, that.getIconColor())
                && java.util.Objects.equals(badgeColor, that.getBadgeColor())
                && java.util.Objects.equals(borderColor, that.getBorderColor())
                && java.util.Objects.equals(shadowColor, that.getShadowColor())
                && java.util.Objects.equals(backgroundColor, that.getBackgroundColor());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so equal values always
        // share a hash.
        return java.util.Objects.hash(titleColor, subtitleColor, iconColor, badgeColor, borderColor, shadowColor, backgroundColor);
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, for example
        // FixedMapMarkerColorConfiguration{titleColor=..., ..., backgroundColor=...}; a null color
        // prints as "null".
        return "FixedMapMarkerColorConfiguration{" + "titleColor=" + titleColor + ", subtitleColor=" + subtitleColor + ", iconColor=" + iconColor + ", badgeColor=" + badgeColor + ", borderColor=" + borderColor + ", shadowColor=" + shadowColor + ", backgroundColor=" + backgroundColor + "}";
    }

    /**
     * Holds its own mutable copies of the seven colors, separate from any value built from it.
     */
    static final class Builder extends FixedMapMarkerColorConfiguration.Builder {
        private ThemeColor titleColor;
        private ThemeColor subtitleColor;
        private ThemeColor iconColor;
        private ThemeColor badgeColor;
        private ThemeColor borderColor;
        private ThemeColor shadowColor;
        private ThemeColor backgroundColor;

        /**
         * Starts with every color null; nothing requires a setter to be called before build.
         */
        Builder() {
        }

        /**
         * Copies all seven colors through the source's getters, so any implementation can seed a
         * Builder.
         */
        Builder(FixedMapMarkerColorConfiguration source) {
            this.titleColor = source.getTitleColor();
            this.subtitleColor = source.getSubtitleColor();
            this.iconColor = source.getIconColor();
            this.badgeColor = source.getBadgeColor();
            this.borderColor = source.getBorderColor();
            this.shadowColor = source.getShadowColor();
            this.backgroundColor = source.getBackgroundColor();
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setTitleColor(ThemeColor titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setSubtitleColor(ThemeColor subtitleColor) {
            this.subtitleColor = subtitleColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setIconColor(ThemeColor iconColor) {
            this.iconColor = iconColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setBadgeColor(ThemeColor badgeColor) {
            this.badgeColor = badgeColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setBorderColor(ThemeColor borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setShadowColor(ThemeColor shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration.Builder setBackgroundColor(ThemeColor backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @Override
        public FixedMapMarkerColorConfiguration build() {
            // Each call makes a new value from the current settings; setter calls made afterwards
            // don't change values already built.
            return new AutoValue_FixedMapMarkerColorConfiguration(titleColor, subtitleColor, iconColor, badgeColor, borderColor, shadowColor, backgroundColor);
        }
    }
}
