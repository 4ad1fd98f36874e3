/*
 * Wraps a Bitmap so that a marker can take it as its image; fromBitmap stores the bitmap as given,
 * with no check or copy.
 */
package com.zalrilix.android.map;

import android.graphics.Bitmap;

/**
 * The image a marker is drawn with.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    private BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
