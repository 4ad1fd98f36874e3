/*
 * An immutable configuration for a floating marker: content style, colors, the enabled, highlight
 * and hidden flags, the allowed positions and a zoom range. defaultConfig presets default content,
 * the default colors, enabled, highlighted when pressed, not hidden, every FloatingPosition case
 * and a zoom range of 0 to 23. Each withX method goes through toBuilder and build, and build runs
 * twice so the stored style carries the colors derived from the color configuration.
 */
package com.zalrilix.map_marker_ui;

import java.util.List;

import ranges.Range2;
import com.google.common.collect.ImmutableList;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FloatingMarkerConfig {

    /**
     * ALL_CASES is an ImmutableList, so this shared default cannot be modified through this field.
     */
    public static final ImmutableList<FloatingPosition> defaultPositions = FloatingPosition.ALL_CASES;

    /**
     * A single shared instance spanning zoom 0.0 to 23.0, reused by every default config.
     */
    private static final Range2<Double> defaultZoomRange = Range2.of(0., 23.);

    public static Builder defaultConfig() {
        return new FloatingMapMarkerConfiguration.Builder()
                .setStyle(MapMarkerContent.defaultBuilder().build())
                .setColorConfiguration(FloatingMapMarkerColorConfiguration.DEFAULT)
                .setEnabled(true)
                .setHighlightWhenPressed(true)
                .setPositions(defaultPositions)
                .setHidden(false)
                .setZoomRange(defaultZoomRange);
    }

    public abstract MapMarkerContent getStyle();

    public abstract FloatingMapMarkerColorConfiguration getColorConfiguration();

    public abstract boolean isEnabled();

    public abstract boolean isHighlightWhenPressed();

    public abstract List<FloatingPosition> getPositions();

    public abstract boolean isHidden();

    public abstract Range2<Double> getZoomRange();

    public abstract Builder toBuilder();

    public FloatingMarkerConfig withStyle(MapMarkerContent style) {
        return toBuilder().setStyle(style).build();
    }

    public FloatingMarkerConfig withColorConfiguration(FloatingMapMarkerColorConfiguration configuration) {
        return toBuilder().setColorConfiguration(configuration).build();
    }

    public FloatingMarkerConfig withEnabled(boolean enabled) {
        return toBuilder().setEnabled(enabled).build();
    }

    public FloatingMarkerConfig withPositions(List<FloatingPosition> position) {
        return toBuilder().setPositions(position).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setStyle(MapMarkerContent style);

        public abstract Builder setColorConfiguration(FloatingMapMarkerColorConfiguration configuration);

        public abstract Builder setHighlightWhenPressed(boolean isBadge);

        public abstract Builder setPositions(List<FloatingPosition> positions);

        public abstract Builder setHidden(boolean canUseCache);

        public abstract Builder setZoomRange(Range2<Double> visibilityZoomRange);

        abstract FloatingMarkerConfig buildInternal();

        public FloatingMarkerConfig build() {
            // The same two-pass build as the fixed config: buildInternal first, then a rebuild
            // with the style recoloured by toBaseConfiguration. buildInternal alone leaves the
            // style uncoloured.
            FloatingMarkerConfig config = buildInternal();
            return config.toBuilder()
                    .setStyle(config.getStyle().withColors(config.getColorConfiguration().toBaseConfiguration()))
                    .buildInternal();
        }

        public abstract Builder setEnabled(boolean enabled);
    }
}
