/*
 * Holds immutable, parcelable marker settings produced by a builder. builder() fills defaults for
 * everything except position and icon. build() then rejects any alpha or anchor value outside the
 * range 0 to 1, so an instance returned by build() always has those three values in range.
 */
package com.zalrilix.android.map;

import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

public abstract class MarkerOptions implements Parcelable {

    /**
     * Defaults give a fully opaque marker anchored at (0.5, 1.0), with no rotation, z-index 0,
     * visible, not flat, and a zoom range from 0 to 31. Position and icon get no default here.
     */
    public static MarkerOptions.MarkerOptionsBuilder builder() {
        return new $AutoValue_MarkerOptions.Builder()
                .setAlpha(1.0f)
                .setAnchorU(0.5f)
                .setAnchorV(1.0f)
                .setRotation(0.0f)
                .setZIndex(0)
                .setVisible(true)
                .setMinZoom(0f)
                .setMaxZoom(31f)
                .setFlat(false);
    }

    MarkerOptions() {
    }

    public abstract UberLatLng getPosition();

    public abstract float getAlpha();

    public abstract float getAnchorU();

    public abstract float getAnchorV();

    public abstract float getRotation();

    public abstract BitmapDescriptor getIcon();

    @Deprecated
    public abstract String getTitle();

    public abstract int getZIndex();

    public abstract boolean isVisible();

    public abstract boolean isFlat();

    public abstract double getMaxZoom();

    public abstract double getMinZoom();

    public abstract static class MarkerOptionsBuilder {

        public abstract MarkerOptions.MarkerOptionsBuilder setPosition(UberLatLng latLng);

        public abstract MarkerOptions.MarkerOptionsBuilder setAlpha(float alpha);

        public abstract MarkerOptions.MarkerOptionsBuilder setAnchorU(float anchorU);

        public abstract MarkerOptions.MarkerOptionsBuilder setAnchorV(float anchorV);

        public abstract MarkerOptions.MarkerOptionsBuilder setRotation(float rotation);

        public abstract MarkerOptions.MarkerOptionsBuilder setZIndex(int zIndex);

        public abstract MarkerOptions.MarkerOptionsBuilder setVisible(boolean visible);

        public abstract MarkerOptions.MarkerOptionsBuilder setIcon(BitmapDescriptor bitmapDescriptor);

        public abstract MarkerOptions.MarkerOptionsBuilder setFlat(boolean flat);

        public abstract MarkerOptionsBuilder setMaxZoom(double max);

        public abstract MarkerOptionsBuilder setMinZoom(double min);

        abstract MarkerOptions autoBuild();

        /**
         * Builds first and validates afterwards, so a failing check discards the already built
         * instance. Only alpha and the anchors are checked; rotation, z-index and the two zoom
         * values pass through unchecked, even when min exceeds max.
         */
        public MarkerOptions build() {
            final MarkerOptions markerOptions = autoBuild();

            // Both bounds are inclusive: alpha 0 and 1 pass, while 1.2 fails with "alpha > 1". A
            // NaN alpha fails here first, because every comparison with NaN is false.
            Preconditions.checkArgument(markerOptions.getAlpha() >= 0.0f, "alpha < 0");
            Preconditions.checkArgument(markerOptions.getAlpha() <= 1.0f, "alpha > 1");
            Preconditions.checkArgument(markerOptions.getAnchorU() >= 0.0f, "anchor-u < 0");
            Preconditions.checkArgument(markerOptions.getAnchorU() <= 1.0f, "anchor-u > 1");
            Preconditions.checkArgument(markerOptions.getAnchorV() >= 0.0f, "anchor-v < 0");
            Preconditions.checkArgument(markerOptions.getAnchorV() <= 1.0f, "anchor-v > 1");

            return markerOptions;
        }
    }
}
