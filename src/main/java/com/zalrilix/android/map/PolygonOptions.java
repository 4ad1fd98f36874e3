/*
 * Describes a polygon before it is added: its outline points and its fill colour. builder()
 * presets an empty point list and colour 0, and build turns the builder into a private immutable
 * Value. Because build copies the point list, later changes to the list given to setPoints do not
 * reach the options already built.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * What a polygon is to look like when it is added.
 */
public abstract class PolygonOptions {

    /** Defaults: no points, a transparent fill. */
    public static PolygonOptionsBuilder builder() {
        return new Value.Builder().setPoints(new ArrayList<>()).setColor(0);
    }

    /**
     * A package-private constructor, so only classes in this package can extend the type.
     */
    PolygonOptions() {
    }

    /** The outline of the polygon. */
    public abstract List<UberLatLng> getPoints();

    /** The colour the polygon is filled with. */
    public abstract int getFillColor();

    public abstract static class PolygonOptionsBuilder {

        public abstract PolygonOptionsBuilder setPoints(List<UberLatLng> points);

        /** Sets the fill colour. */
        public abstract PolygonOptionsBuilder setColor(int color);

        public abstract PolygonOptions build();
    }

    private static final class Value extends PolygonOptions {
        private final List<UberLatLng> points;
        private final int fillColor;

        private Value(List<UberLatLng> points, int fillColor) {
            this.points = points;
            this.fillColor = fillColor;
        }

        @Override public List<UberLatLng> getPoints() { return points; }
        @Override public int getFillColor() { return fillColor; }

        private static final class Builder extends PolygonOptionsBuilder {
            private List<UberLatLng> points;
            private int fillColor;

            @Override public PolygonOptionsBuilder setPoints(List<UberLatLng> points) { this.points = points; return this; }
            @Override public PolygonOptionsBuilder setColor(int color) { this.fillColor = color; return this; }

            @Override
            public PolygonOptions build() {
                // The list is copied into a new ArrayList; after setPoints(null) this throws
                // NullPointerException, as the ArrayList copy constructor does on null.
                return new Value(new ArrayList<>(points), fillColor);
            }
        }
    }
}
