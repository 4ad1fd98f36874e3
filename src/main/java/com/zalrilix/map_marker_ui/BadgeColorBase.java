/*
 * Holds a badge with its colour configuration as an immutable value, both required non-null, and
 * supplies a builder that collects the two fields and builds a BadgeColorValue. toBuilder copies
 * the current fields into a fresh builder, so changing one field means building a new value from
 * it. Equality goes through the BadgeConfiguration getters, so any BadgeConfiguration with equal
 * fields compares equal to this one.
 */
package com.zalrilix.map_marker_ui;

/**
 * A badge configuration value: the badge and its colours; BadgeColorValue is the built instance.
 */
abstract class BadgeColorBase extends BadgeConfiguration {
    private final Badge badge;
    private final BadgeColorConfiguration colorConfiguration;

    /**
     * Nulls are rejected here as well as in the builder setters, so a value made either way never
     * holds a null field, and the later equals and hashCode calls on the fields can't throw.
     */
    BadgeColorBase(Badge badge, BadgeColorConfiguration colorConfiguration) {
        if (badge == null) {
            throw new NullPointerException("Null badge");
        }
        if (colorConfiguration == null) {
            throw new NullPointerException("Null colorConfiguration");
        }
        this.badge = badge;
        this.colorConfiguration = colorConfiguration;
    }

    @Override
    public Badge getBadge() {
        return badge;
    }

    @Override
    public BadgeColorConfiguration getColorConfiguration() {
        return colorConfiguration;
    }

    @Override
    public BadgeConfigurationBuilder toBuilder() {
        return new Builder().setBadge(badge).setColorConfiguration(colorConfiguration);
    }

    @Override
    public String toString() {
        return "BadgeConfiguration{badge=" + badge + ", colorConfiguration=" + colorConfiguration + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeConfiguration) {
            BadgeConfiguration that = (BadgeConfiguration) o;
            return badge.equals(that.getBadge()) && colorConfiguration.equals(that.getColorConfiguration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((badge.hashCode() ^ 1000003) * 1000003) ^ colorConfiguration.hashCode();
    }

    /**
     * Unlike the value, the builder starts with both fields null; each setter rejects null, so a
     * field stays null only if its setter was never called.
     */
    static final class Builder extends BadgeConfigurationBuilder {
        private Badge badge;
        private BadgeColorConfiguration colorConfiguration;

        Builder() {
        }

        @Override
        public BadgeConfigurationBuilder setBadge(Badge badge) {
            if (badge == null) {
                throw new NullPointerException("Null badge");
            }
            this.badge = badge;
            return this;
        }

        @Override
        public BadgeConfigurationBuilder setColorConfiguration(BadgeColorConfiguration colorConfiguration) {
            if (colorConfiguration == null) {
                throw new NullPointerException("Null colorConfiguration");
            }
            this.colorConfiguration = colorConfiguration;
            return this;
        }

        @Override
        public BadgeConfiguration build() {
            // Collects every missing name before failing, so one exception lists both; with
            // neither set the message is "Missing required properties: badge colorConfiguration".
            String missing = "";
            if (badge == null) {
                missing += " badge";
            }
            if (colorConfiguration == null) {
                missing += " colorConfiguration";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BadgeColorValue(badge, colorConfiguration);
        }
    }
}
