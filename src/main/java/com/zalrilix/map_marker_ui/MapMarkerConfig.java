/*
 * Describes how a map marker is shown: its content, callout colors, whether the callout and
 * animation are on, and its floating positions. Each with method copies the value through
 * toBuilder, changes one field and calls build. build always runs buildInternal twice. The second
 * run comes after the color configuration's base colors are copied into the marker data, so the
 * content's colors follow the current color configuration after any change.
 */
package com.zalrilix.map_marker_ui;

import java.util.List;

public abstract class MapMarkerConfig {

    /**
     * Returns a builder that has not been built yet, with non-selectable default content, the
     * default colors, the callout shown, the default floating positions and animation on. The
     * caller finishes it with build, which then applies the default colors to the content.
     */
    public static MapMarkerConfigBuilder createDefault() {
        return new CalloutMapMarkerConfiguration.Builder()
                .setMarkerData(MapMarkerContent.defaultBuilder().setSelectable(false).build())
                .setColorConfiguration(CalloutMapMarkerColorConfiguration.DEFAULT)
                .setShowingCallout(true)
                .setFloatingPositions(FloatingMarkerConfig.defaultPositions)
                .setAnimated(true);
    }

    public abstract MapMarkerContent getMarkerData();

    public abstract CalloutMapMarkerColorConfiguration getColorConfiguration();

    public abstract boolean isShowingCallout();

    public abstract boolean isAnimated();

    public abstract List<FloatingPosition> getFloatingPositions();

    /**
     * Because this goes through build, the new content's colors are replaced by this config's base
     * colors.
     */
    public MapMarkerConfig withMarkerData(MapMarkerContent markerData) {
        return toBuilder()
                .setMarkerData(markerData)
                .build();
    }

    public MapMarkerConfig withFloatingPositions(List<FloatingPosition> floatingPositions) {
        return toBuilder()
                .setFloatingPositions(floatingPositions)
                .build();
    }

    /**
     * This also rewrites the marker data's colors from the new configuration, since build applies
     * them again.
     */
    public MapMarkerConfig withColorConfiguration(
            CalloutMapMarkerColorConfiguration colorConfiguration) {
        return toBuilder()
                .setColorConfiguration(colorConfiguration)
                .build();
    }

    public MapMarkerConfig withShowingCallout(boolean showCallout) {
        return toBuilder()
                .setShowingCallout(showCallout)
                .build();
    }

    public MapMarkerConfig withAnimated(boolean animated) {
        return toBuilder()
                .setAnimated(animated)
                .build();
    }

    public abstract MapMarkerConfigBuilder toBuilder();

    public abstract static class MapMarkerConfigBuilder {

        public abstract MapMarkerConfigBuilder setMarkerData(MapMarkerContent markerData);

        public abstract MapMarkerConfigBuilder setColorConfiguration(
                CalloutMapMarkerColorConfiguration colorConfiguration);

        public abstract MapMarkerConfigBuilder setShowingCallout(boolean showingCallout);

        public abstract MapMarkerConfigBuilder setFloatingPositions(List<FloatingPosition> floatingPositions);

        public abstract MapMarkerConfigBuilder setAnimated(boolean animated);

        /**
         * Reads the marker data and color configuration of the first built value and calls methods
         * on both, so both must be set before build.
         */
        public MapMarkerConfig build() {
            MapMarkerConfig internalBuilderBuilder = buildInternal();

            // Set base color configuration on marker data
            return internalBuilderBuilder.toBuilder()
                    .setMarkerData(internalBuilderBuilder.getMarkerData()
                            .withColors(internalBuilderBuilder.getColorConfiguration()
                                    .toBaseColorConfiguration()))
                    .buildInternal();
        }

        abstract MapMarkerConfig buildInternal();
    }
}
