package com.zalrilix.map_marker_ui;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

/**
 * Badge specifies the badge to be shown on the map marker
 */
public abstract class Badge {

    protected abstract BadgeStyle getStyle();

    protected abstract String getText();

    /**
     * Null for styles without an icon. For an icon style, BadgeView logs a null icon and shows
     * none.
     */
    protected abstract PlatformIcon getIcon();

    /**
     * Create a new badge builder.
     */
    private static BadgeBuilder newBuilder() {
        // Only the static factories use the builder, so each style comes with just the fields it
        // reads: an icon for the icon styles, text for LARGE_TEXT.
        return new BadgeValue.Builder();
    }

    /**
     * Build a Badge that will not show.
     */
    public static Badge none() {
        return newBuilder()
                .setStyle(BadgeStyle.NONE)
                .build();
    }

    /**
     * Build a Badge that shows an empty mini-circle.
     */
    public static Badge mini() {
        return newBuilder()
                .setStyle(BadgeStyle.MINI)
                .build();
    }

    /**
     * Build a Badge that shows a small icon.
     */
    public static Badge icon(PlatformIcon icon) {
        return newBuilder()
                .setIcon(icon)
                .setStyle(BadgeStyle.SMALL_ICON)
                .build();
    }

    /**
     * Build a Badge that shows a large icon.
     */
    public static Badge largeIcon(PlatformIcon icon) {
        return newBuilder()
                .setIcon(icon)
                .setStyle(BadgeStyle.LARGE_ICON)
                .build();
    }

    /**
     * Build a Badge that shows large text.
     */
    public static Badge text(String text) {
        // Null or empty text is accepted here. BadgeView then logs it and shows a large badge with
        // no text.
        return newBuilder()
                .setText(text)
                .setStyle(BadgeStyle.LARGE_TEXT)
                .build();
    }

    /**
     * Defines various styles of badges.
     */
    protected enum BadgeStyle {
        NONE, MINI, SMALL_ICON, LARGE_ICON, LARGE_TEXT
    }

    /**
     * Builds a {@link Badge}.
     */
    protected static abstract class BadgeBuilder {

        abstract BadgeBuilder setStyle(BadgeStyle style);

        abstract BadgeBuilder setText(String text);

        abstract BadgeBuilder setIcon(PlatformIcon icon);

        abstract Badge build();
    }
}
