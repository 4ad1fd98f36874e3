package com.zalrilix.map_marker_ui;

import com.zalrilix.presidio.freight.R;

/**
 * BadgeColorConfiguration specifies the class of colors for the Badge.
 */
public abstract class BadgeColorConfiguration {

    /**
     * Resolved against the view's theme when applied. A pressed badge also derives its scrim from
     * this color.
     */
    public abstract ThemeColor getBackgroundColor();

    public abstract ThemeColor getContentColor();

    /**
     * Default values for the BadgeColorConfiguration.
     */
    public static final BadgeColorConfiguration DEFAULT =
            BadgeColorConfiguration.builder()
                    .setBackgroundColor(ThemeColor.ofAttr(R.attr.backgroundWarning))
                    .setContentColor(ThemeColor.ofAttr(R.attr.contentInversePrimary))
                    .build();

    /**
     * Create a {@link BadgeColorConfigurationBuilder} for {@link BadgeColorConfiguration}.
     */
    public static BadgeColorConfigurationBuilder builder() {
        // The builder is ThreeColorPair's. DEFAULT uses a warning background with inverse-primary
        // content.
        return new ThreeColorPair.Builder();
    }

    /**
     * Builds a {@link BadgeColorConfiguration}.
     */
    public static abstract class BadgeColorConfigurationBuilder {

        public abstract BadgeColorConfigurationBuilder setBackgroundColor(
                ThemeColor backgroundColor);

        public abstract BadgeColorConfiguration build();

        public abstract BadgeColorConfigurationBuilder setContentColor(ThemeColor contentColor);

    }
}
