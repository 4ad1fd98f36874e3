package com.zalrilix.map_marker_ui;

/**
 * BadgeConfiguration specifies the content and color of the Badge.
 */
public abstract class BadgeConfiguration {

    public abstract Badge getBadge();

    public abstract BadgeColorConfiguration getColorConfiguration();

    public abstract BadgeConfigurationBuilder toBuilder();

    /**
     * Create a {@link BadgeConfiguration} builder with default values.
     */
    public static BadgeConfigurationBuilder defaultBuilder() {
        // No badge, with default colors. Either can be overridden before build().
        return new BadgeColorBase.Builder()
                .setBadge(Badge.none())
                .setColorConfiguration(BadgeColorConfiguration.DEFAULT);
    }

    /**
     * Quickly change using existing values from a configuration with a new {@link Badge}.
     */
    public BadgeConfiguration withBadge(Badge badge) {
        // Builds a new configuration from toBuilder with only the badge replaced.
        return toBuilder().setBadge(badge).build();
    }

    /**
     * Quickly change using existing values from a configuration with a new {@link
     * BadgeColorConfiguration}.
     */
    public BadgeConfiguration withColorConfiguration(BadgeColorConfiguration colorConfiguration) {
        // Builds a new configuration from toBuilder with only the color configuration replaced.
        return toBuilder().setColorConfiguration(colorConfiguration).build();
    }

    /**
     * Builds a {@link BadgeConfiguration}.
     */
    public static abstract class BadgeConfigurationBuilder {

        public abstract BadgeConfigurationBuilder setBadge(Badge badge);

        public abstract BadgeConfigurationBuilder setColorConfiguration(
                BadgeColorConfiguration colorConfiguration);

        public abstract BadgeConfiguration build();

    }
}
