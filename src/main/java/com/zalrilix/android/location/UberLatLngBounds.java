/*
 * Immutable rectangle given by its south-west and north-east corners, with a midpoint and value
 * equality over both corners. The nested Builder grows the tightest such rectangle around the
 * points it is given.
 */
package com.zalrilix.android.location;

/**
 * The rectangle between a south-west and a north-east corner.
 */
public final class UberLatLngBounds {

    private final UberLatLng southwest;
    private final UberLatLng northeast;

    public UberLatLngBounds(UberLatLng southwest, UberLatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public UberLatLng southwest() {
        return southwest;
    }

    public UberLatLng northeast() {
        return northeast;
    }

    public UberLatLng getSouthwest() {
        return southwest;
    }

    public UberLatLng getNortheast() {
        return northeast;
    }

    /**
     * Averages each coordinate separately; corners (0, 10) and (2, 20) give a center of (1, 15).
     */
    public UberLatLng center() {
        return new UberLatLng((southwest.latitude() + northeast.latitude()) / 2.0D,
                (southwest.longitude() + northeast.longitude()) / 2.0D);
    }

    public UberLatLng getCenter() {
        return center();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UberLatLngBounds)) {
            return false;
        }
        UberLatLngBounds that = (UberLatLngBounds) o;
        return southwest.equals(that.southwest) && northeast.equals(that.northeast);
    }

    @Override
    public int hashCode() {
        return 31 * southwest.hashCode() + northeast.hashCode();
    }

    @Override
    public String toString() {
        return "UberLatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    /**
     * Grows the smallest bounds that hold every included point.
     */
    public static final class Builder {
        /**
         * The infinities let the first included point set all four edges, since any finite value
         * wins against them under min and max.
         */
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        /**
         * Each call can only widen the edges: including (1, 5) and then (3, 2) gives south 1,
         * north 3, west 2, east 5.
         */
        public Builder include(UberLatLng point) {
            south = Math.min(south, point.latitude());
            north = Math.max(north, point.latitude());
            west = Math.min(west, point.longitude());
            east = Math.max(east, point.longitude());
            return this;
        }

        public UberLatLngBounds build() {
            // south stays positive infinity and north stays negative infinity until a point is
            // included, so this test catches an empty builder.
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            // The builder stays usable after build; later includes widen it further for the next
            // build.
            return new UberLatLngBounds(new UberLatLng(south, west), new UberLatLng(north, east));
        }
    }
}
