package com.zalrilix.map_marker_ui;

import com.google.auto.value.AutoValue;

/**
 * Describes the measured size of a needle. Only the height is reported.
 */
@AutoValue
abstract class NeedleSize {
    /**
     * Pixel height. It is 0 when the marker has no content.
     */
    abstract int getHeight();

    public static Builder builder() {
        return new FixedMapMarkerMeasurementResult.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setHeight(int height);

        abstract NeedleSize build();
    }
}
