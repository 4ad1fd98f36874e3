/*
 * Pairs a bitmap with a fractional anchor point and derives pixel extents on each side of that
 * anchor.
 */
package com.zalrilix.android.nav;

import android.graphics.Bitmap;

class AnchoredBitmap {
    final float anchorX;
    final float anchorY;
    final Bitmap bitmap;

    AnchoredBitmap(float anchorX, float anchorY, Bitmap bitmap) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.bitmap = bitmap;
    }

    /**
     * Pixels left of the anchor, rounded; a 40 px wide bitmap with anchorX 0.25 gives 10 here and
     * 30 from getRightOffset.
     */
    int getLeftOffset() {
        return Math.round(bitmap.getWidth() * anchorX);
    }

    int getRightOffset() {
        return Math.round(bitmap.getWidth() * (1f - anchorX));
    }

    int getHeight() {
        return bitmap.getHeight();
    }
}
