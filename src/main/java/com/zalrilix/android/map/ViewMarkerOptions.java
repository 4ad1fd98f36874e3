/*
 * Describes a view marker before it is added: the Android view, its map position, an anchor offset
 * in pixels, a z-index and visibility. builder() presets the optional values, the caller sets view
 * and position, and build makes an immutable Value only when both are present.
 * MapDelegate.addViewMarker takes the result and returns a ViewMarker2, whose getters and setters
 * cover the same position, anchor and z-index.
 */
package com.zalrilix.android.map;

import android.view.View;

import com.zalrilix.android.location.UberLatLng;

/**
 * The view and position of a view marker when it is added.
 */
public abstract class ViewMarkerOptions {

    /** Defaults: anchor (0, 0), z-index 0, visible. View and position get no default. */
    public static Builder builder() {
        // visible(true) has to be set here, because a boolean builder field would otherwise start
        // as false and the marker would be hidden.
        return new Value.ValueBuilder().anchorX(0f).anchorY(0f).zIndex(0).visible(true);
    }

    /**
     * A package-private constructor, so subclasses can only live in this package.
     */
    ViewMarkerOptions() {
    }

    public abstract View view();

    public abstract UberLatLng position();

    /** Horizontal offset of the view from the position, in pixels. */
    public abstract float anchorX();

    /** Vertical offset of the view from the position, in pixels. */
    public abstract float anchorY();

    /**
     * Any int is accepted, negative values included; build checks none.
     */
    public abstract int zIndex();

    public abstract boolean visible();

    public abstract static class Builder {
        public abstract Builder view(View view);

        public abstract Builder position(UberLatLng position);

        public abstract Builder anchorX(float anchorX);

        public abstract Builder anchorY(float anchorY);

        public abstract Builder zIndex(int zIndex);

        public abstract Builder visible(boolean visible);

        public abstract ViewMarkerOptions build();
    }

    private static final class Value extends ViewMarkerOptions {
        private final View view;
        private final UberLatLng position;
        private final float anchorX;
        private final float anchorY;
        private final int zIndex;
        private final boolean visible;

        private Value(View view, UberLatLng position, float anchorX, float anchorY, int zIndex, boolean visible) {
            this.view = view;
            this.position = position;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            this.zIndex = zIndex;
            this.visible = visible;
        }

        @Override public View view() { return view; }
        @Override public UberLatLng position() { return position; }
        @Override public float anchorX() { return anchorX; }
        @Override public float anchorY() { return anchorY; }
        @Override public int zIndex() { return zIndex; }
        @Override public boolean visible() { return visible; }

        private static final class ValueBuilder extends Builder {
            private View view;
            private UberLatLng position;
            private float anchorX;
            private float anchorY;
            private int zIndex;
            /**
             * On a builder made directly these fields start at 0f, 0 and false; builder()
             * overwrites them with its defaults.
             */
            private boolean visible;

            @Override public Builder view(View view) { this.view = view; return this; }
            @Override public Builder position(UberLatLng position) { this.position = position; return this; }
            @Override public Builder anchorX(float anchorX) { this.anchorX = anchorX; return this; }
            @Override public Builder anchorY(float anchorY) { this.anchorY = anchorY; return this; }
            @Override public Builder zIndex(int zIndex) { this.zIndex = zIndex; return this; }
            @Override public Builder visible(boolean visible) { this.visible = visible; return this; }

            /** A view marker without a view or a position is refused. */
            @Override
            public ViewMarkerOptions build() {
                // For example, builder().view(v).build() throws, because position was never set
                // even though every other value has its default.
                if (view == null || position == null) {
                    throw new IllegalStateException("Missing required properties: view, position");
                }
                // Each call makes a new Value from the current fields, so one builder can produce
                // several options, say for different positions.
                return new Value(view, position, anchorX, anchorY, zIndex, visible);
            }
        }
    }
}
