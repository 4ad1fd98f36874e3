/*
 * Holds immutable, parcelable polyline settings produced by a builder. The builder defaults
 * colour, z-index, width and geodesic. build() then requires a non-negative width and at least one
 * point.
 */
package com.zalrilix.android.map;

import android.graphics.Color;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

public abstract class PolylineOptions implements Parcelable {

    /**
     * Defaults are black, z-index 10, width 0 and geodesic true. Points get no default, so they
     * must be set before build().
     */
    public static PolylineOptions.PolylineOptionsBuilder builder() {
        return new $AutoValue_PolylineOptions.Builder()
                .setColor(Color.BLACK)
                .setZIndex(10)
                .setWidth(0)
                .setGeodesic(true);
    }

    PolylineOptions() {
    }

    public abstract List<UberLatLng> getPoints();

    public abstract int getWidth();

    public abstract int getColor();

    public abstract int getZIndex();

    public abstract boolean isGeodesic();

    public abstract static class PolylineOptionsBuilder {

        public abstract PolylineOptionsBuilder setPoints(List<UberLatLng> points);

        public abstract PolylineOptionsBuilder setWidth(int width);

        public abstract PolylineOptionsBuilder setColor(int color);

        public abstract PolylineOptionsBuilder setZIndex(int zIndex);

        public abstract PolylineOptionsBuilder setGeodesic(boolean geodesic);

        abstract PolylineOptions autoBuild();

        /**
         * For example, width -1 fails with "width < 0", and an empty point list fails with "points
         * size < 1". A single point passes.
         */
        public PolylineOptions build() {
            final PolylineOptions polylineOptions = autoBuild();

            Preconditions.checkArgument(polylineOptions.getWidth() >= 0, "width < 0");
            Preconditions.checkArgument(polylineOptions.getPoints().size() >= 1, "points size < 1");

            return polylineOptions;
        }
    }
}
