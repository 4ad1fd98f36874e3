/*
 * Placeholder Projection that converts nothing: every screen or geographic conversion returns
 * null, so callers must handle null results. Its bounds are one static zero-area box at (0, 0)
 * that all instances share.
 */
package com.zalrilix.android.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

final class EmptyProjection implements Projection {
    private static final UberLatLngBounds EMPTY_BOUNDS;

    EmptyProjection() {
    }

    public UberLatLngBounds getLatLngBounds() {
        return EMPTY_BOUNDS;
    }

    @Override
    public UberLatLng fromScreenLocation(Point point) {
        return null;
    }

    @Override
    public Point toScreenLocation(UberLatLng latLng) {
        return null;
    }

    @Override
    public PointF toScreenLocationF(UberLatLng latLng) {
        return null;
    }

    static {
        // Both corners are the same point, so the bounds have no extent.
        EMPTY_BOUNDS = new UberLatLngBounds(new UberLatLng(0.0D, 0.0D), new UberLatLng(0.0D, 0.0D));
    }
}
