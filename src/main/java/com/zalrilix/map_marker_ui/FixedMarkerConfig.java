/*
 * An immutable configuration for a fixed marker: content style, needle and anchor styles, colors,
 * badge settings and several flags. defaultConfig returns a builder preset to large, selectable
 * content with the anchor and needle off, unlabelled, enabled, floating and interactive. Each
 * withX method copies the config through toBuilder with one value changed, then calls build, whose
 * second pass stores a content style recoloured from the color configuration. hasVisibleAnchor,
 * hasNeedle and hasAnchorWithoutNeedle derive drawing decisions from the anchor style, the needle
 * style and whether the content has anything to show.
 */
package com.zalrilix.map_marker_ui;

import com.google.auto.value.AutoValue;

/**
 * Model containing all configuration data needed to populate a fixed-drawing node
 */
@AutoValue
public abstract class FixedMarkerConfig {

    public static Builder defaultConfig() {
        return new FixedMapMarkerConfiguration.Builder()
                .setStyle(MapMarkerContent.defaultBuilder().setSize(MarkerSize.LARGE).setSelectable(true).build())
                .setAnchorStyle(AnchorStyle.OFF)
                .setLabelled(false)
                .setNeedleStyle(NeedleStyle.OFF)
                .setColorConfiguration(FixedMapMarkerColorConfiguration.DEFAULT)
                .setBadgeConfiguration(BadgeConfiguration.defaultBuilder().build())
                .setEnabled(true)
                .setFloating(true)
                .setInteractive(true);
    }

    public abstract MapMarkerContent getStyle();

    public abstract NeedleStyle getNeedleStyle();

    public abstract AnchorStyle getAnchorStyle();

    public abstract FixedMapMarkerColorConfiguration getColorConfiguration();

    public abstract boolean isLabelled();

    public abstract boolean isFloating();

    public abstract boolean isInteractive();

    public abstract boolean isSelectable();

    public abstract BadgeConfiguration getBadgeConfiguration();

    public abstract Builder toBuilder();

    /**
     * Because this goes through build, the new style is recoloured with the current color
     * configuration's base colors.
     */
    public FixedMarkerConfig withStyle(MapMarkerContent style) {
        return toBuilder().setStyle(style).build();
    }

    public FixedMarkerConfig withNeedleStyle(NeedleStyle style) {
        return toBuilder().setNeedleStyle(style).build();
    }

    public FixedMarkerConfig withAnchorStyle(AnchorStyle style) {
        return toBuilder().setAnchorStyle(style).build();
    }

    public FixedMarkerConfig withBadgeConfiguration(BadgeConfiguration configuration) {
        return toBuilder().setBadgeConfiguration(configuration).build();
    }

    public FixedMarkerConfig withColorConfiguration(FixedMapMarkerColorConfiguration configuration) {
        return toBuilder().setColorConfiguration(configuration).build();
    }

    public FixedMarkerConfig withEnabled(boolean enabled) {
        return toBuilder().setEnabled(enabled).build();
    }

    public final boolean hasVisibleAnchor() {
        // With the anchor on, content present and the needle OFF, this is false and the content is
        // drawn without an anchor. With no content, only the anchor style matters.
        return getAnchorStyle() != AnchorStyle.OFF &&
               (!getStyle().hasAnyContent() || getNeedleStyle() != NeedleStyle.OFF);
    }

    public final boolean hasNeedle() {
        // Empty content drops the needle even when a needle style is set.
        return getNeedleStyle() != NeedleStyle.OFF && getStyle().hasAnyContent();
    }

    /** Renders as an anchor, but with no content */
    public final boolean hasAnchorWithoutNeedle() {
        // True only when the content is empty and the anchor style is not OFF, since with no
        // content hasVisibleAnchor reduces to the anchor check.
        return !getStyle().hasAnyContent() && hasVisibleAnchor();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNeedleStyle(NeedleStyle style);

        public abstract Builder setAnchorStyle(AnchorStyle style);

        public abstract Builder setStyle(MapMarkerContent content);

        public abstract Builder setLabelled(boolean labelled);

    	public abstract Builder setFloating(boolean shouldFloat);

        public abstract Builder setEnabled(boolean enabled);

        public abstract Builder setColorConfiguration(FixedMapMarkerColorConfiguration colorConfiguration);

        public abstract Builder setInteractive(boolean isInteractive);

        public abstract Builder setBadgeConfiguration(BadgeConfiguration configuration);

        abstract FixedMarkerConfig buildInternal();

        public FixedMarkerConfig build() {
            // The first pass makes the getters available. The second replaces the style with a
            // copy carrying colors from the color configuration. Calling buildInternal alone skips
            // this recolouring.
            FixedMarkerConfig config = buildInternal();
            return config.toBuilder()
                    .setStyle(config.getStyle().withColors(config.getColorConfiguration().toBaseConfiguration()))
                    .buildInternal();
        }
    }
}
