/*
 * Holds a required background and content colour for a badge as an immutable value that only its
 * nested builder can create. The builder rejects null in each setter and build fails if either was
 * never set, so every instance has both colours. Equality compares against any
 * BadgeColorConfiguration through its getters.
 */
package com.zalrilix.map_marker_ui;

/**
 * A badge colour configuration value: background and content colour.
 */
final class ThreeColorPair extends BadgeColorConfiguration {
    private final ThemeColor backgroundColor;
    private final ThemeColor contentColor;

    /**
     * Private, so the nested Builder is the only way in, which is what keeps both fields non-null
     * for equals and hashCode.
     */
    private ThreeColorPair(ThemeColor backgroundColor, ThemeColor contentColor) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public ThemeColor getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public ThemeColor getContentColor() {
        return contentColor;
    }

    @Override
    public String toString() {
        return "BadgeColorConfiguration{backgroundColor=" + backgroundColor + ", contentColor=" + contentColor + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeColorConfiguration) {
            BadgeColorConfiguration that = (BadgeColorConfiguration) o;
            return backgroundColor.equals(that.getBackgroundColor()) && contentColor.equals(that.getContentColor());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the background hash, then the content hash; overflow in the multiplication just
        // wraps.
        return ((backgroundColor.hashCode() ^ 1000003) * 1000003) ^ contentColor.hashCode();
    }

    static final class Builder extends BadgeColorConfigurationBuilder {
        private ThemeColor backgroundColor;
        private ThemeColor contentColor;

        Builder() {
        }

        @Override
        public BadgeColorConfigurationBuilder setBackgroundColor(ThemeColor backgroundColor) {
            if (backgroundColor == null) {
                throw new NullPointerException("Null backgroundColor");
            }
            this.backgroundColor = backgroundColor;
            return this;
        }

        @Override
        public BadgeColorConfigurationBuilder setContentColor(ThemeColor contentColor) {
            if (contentColor == null) {
                throw new NullPointerException("Null contentColor");
            }
            this.contentColor = contentColor;
            return this;
        }

        @Override
        public BadgeColorConfiguration build() {
            // Gathers every missing name before throwing; with only contentColor set the message
            // is "Missing required properties: backgroundColor".
            String missing = "";
            if (backgroundColor == null) {
                missing += " backgroundColor";
            }
            if (contentColor == null) {
                missing += " contentColor";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ThreeColorPair(backgroundColor, contentColor);
        }
    }
}
