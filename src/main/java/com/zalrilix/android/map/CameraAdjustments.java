package com.zalrilix.android.map;

/**
 * Adjusts camera updates and positions before they reach the map or its listeners.
 */
public final class CameraAdjustments {
    private CameraAdjustments() {}

    /**
     * Rebuilds the position through its builder, so a position out of range throws
     * IllegalArgumentException. Without padding support the vertical offset is dropped.
     */
    public static CameraPosition adjust(CameraPosition position, boolean paddingEnabled) {
        CameraPosition.CameraPositionBuilder builder = position.toBuilder();
        if (!paddingEnabled) {
            builder.setOffset(0);
        }
        return builder.build();
    }

    /** Only camera-position updates carry a position to adjust; the others pass unchanged. */
    public static CameraUpdate adjust(CameraUpdate update, boolean paddingEnabled) {
        if (update.type() == CameraUpdate.CAMERA_POSITION && update.cameraPosition() != null) {
            return CameraUpdateFactory.newCameraPosition(adjust(update.cameraPosition(), paddingEnabled));
        }
        return update;
    }

    /**
     * A bounds update whose padding leaves no room in a view of the given size gets its padding
     * cut to paddingScale of half the view's shorter side. Until the view has a size, and for
     * other updates, the update passes unchanged.
     */
    public static CameraUpdate fitToView(CameraUpdate update, int width, int height, double paddingScale) {
        if (update.type() != CameraUpdate.LAT_LNG_BOUNDS || width <= 0 || height <= 0) {
            return update;
        }
        int maxPadding = (int) (Math.min(width, height) / 2.0 * paddingScale);
        if (update.padding() <= maxPadding) {
            return update;
        }
        return CameraUpdateFactory.newLatLngBounds(update.bounds(), maxPadding);
    }
}
