/*
 * Immutable AutoValue style for a map dot, holding a fill color, a stroke color and a shape.
 */
package com.zalrilix.android.nav;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DotStyleOptions implements Parcelable {
    DotStyleOptions() {}

    public abstract int getFillColor();

    public abstract int getStrokeColor();

    public abstract DotShape getShape();

    public static Builder builder() {
        // Sets fill and stroke to the same color value and the shape to CIRCLE, so build()
        // succeeds without any further setters.
        return new $AutoValue_DotStyleOptions.DotStyleOptionsBuilder()
                .setFillColor(0x02010101)
                .setStrokeColor(0x02010101)
                .setShape(DotShape.CIRCLE);
    }

    /**
     * Copies the current values into a new builder, so one property can change while the others
     * are kept.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFillColor(int color);

        public abstract Builder setStrokeColor(int color);

        public abstract Builder setShape(DotShape shape);

        public abstract DotStyleOptions build();
    }
}
