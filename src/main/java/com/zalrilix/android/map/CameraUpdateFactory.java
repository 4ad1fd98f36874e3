/*
 * Creates the immutable camera updates the map consumes. Each factory method fills one Update with
 * its kind's type constant and the fields that kind needs, and leaves every other field at null or
 * 0. Readers switch on type() before they read fields: CameraAdjustments, for example, reads
 * cameraPosition only for CAMERA_POSITION and padding and bounds only for LAT_LNG_BOUNDS.
 */
package com.zalrilix.android.map;

import android.os.Parcel;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

/**
 * Builds camera updates; each update carries its kind in type() and only the values that kind
 * reads.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // The position's target and zoom are copied into their own fields too, so target() and
        // zoom() agree with cameraPosition(); a null position throws NullPointerException here.
        return new Update(CameraUpdate.CAMERA_POSITION, position, position.target(), position.zoom(), null, 0, 0, 0, 0, 0);
    }

    public static CameraUpdate newLatLng(UberLatLng target) {
        return new Update(CameraUpdate.LAT_LNG, null, target, 0, null, 0, 0, 0, 0, 0);
    }

    public static CameraUpdate newLatLngZoom(UberLatLng target, float zoom) {
        return new Update(CameraUpdate.LAT_LNG_ZOOM, null, target, zoom, null, 0, 0, 0, 0, 0);
    }

    public static CameraUpdate newLatLngBounds(UberLatLngBounds bounds, int padding) {
        // Width and height stay 0 for this kind; the four-argument overload below carries an
        // explicit size under the separate LAT_LNG_BOUNDS_DIMEN type.
        return new Update(CameraUpdate.LAT_LNG_BOUNDS, null, null, 0, bounds, padding, 0, 0, 0, 0);
    }

    public static CameraUpdate newLatLngBounds(UberLatLngBounds bounds, int width, int height, int padding) {
        return new Update(CameraUpdate.LAT_LNG_BOUNDS_DIMEN, null, null, 0, bounds, padding, 0, 0, width, height);
    }

    public static CameraUpdate scrollBy(float xPixels, float yPixels) {
        return new Update(CameraUpdate.SCROLL_BY, null, null, 0, null, 0, xPixels, yPixels, 0, 0);
    }

    static final class Update extends CameraUpdate {
        private final int type;
        private final CameraPosition cameraPosition;
        private final UberLatLng target;
        private final float zoom;
        private final UberLatLngBounds bounds;
        private final int padding;
        private final float xPixels;
        private final float yPixels;
        private final int width;
        private final int height;
        /**
         * Set only through the eleven-argument constructor; every factory method here goes through
         * the ten-argument one, so each update they create has maxZoom 0.
         */
        private final float maxZoom;

        Update(int type, CameraPosition cameraPosition, UberLatLng target, float zoom, UberLatLngBounds bounds,
                int padding, float xPixels, float yPixels, int width, int height) {
            this(type, cameraPosition, target, zoom, bounds, padding, xPixels, yPixels, width, height, 0);
        }

        Update(int type, CameraPosition cameraPosition, UberLatLng target, float zoom, UberLatLngBounds bounds,
                int padding, float xPixels, float yPixels, int width, int height, float maxZoom) {
            this.type = type;
            this.cameraPosition = cameraPosition;
            this.target = target;
            this.zoom = zoom;
            this.bounds = bounds;
            this.padding = padding;
            this.xPixels = xPixels;
            this.yPixels = yPixels;
            this.width = width;
            this.height = height;
            this.maxZoom = maxZoom;
        }

        @Override public int type() { return type; }
        @Override public CameraPosition cameraPosition() { return cameraPosition; }
        @Override public UberLatLng target() { return target; }
        @Override public float zoom() { return zoom; }
        @Override public UberLatLngBounds bounds() { return bounds; }
        @Override public int padding() { return padding; }
        @Override public float xPixels() { return xPixels; }
        @Override public float yPixels() { return yPixels; }
        @Override public int width() { return width; }
        @Override public int height() { return height; }
        @Override public float maxZoom() { return maxZoom; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the primitive fields other than maxZoom are written, in this order: type,
            // padding, zoom, xPixels, yPixels, width, height. cameraPosition, target and bounds
            // are not in the parcel, and any reader must read the values back in this same order.
            dest.writeInt(type);
            dest.writeInt(padding);
            dest.writeFloat(zoom);
            dest.writeFloat(xPixels);
            dest.writeFloat(yPixels);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}
