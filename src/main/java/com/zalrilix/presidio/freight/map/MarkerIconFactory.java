/*
 * Rasterises a drawable or a view into an ARGB_8888 bitmap sized to its own content and never
 * smaller than 1×1. The drawable form wraps the bitmap for the map API; the view form returns the
 * raw bitmap.
 */
package com.zalrilix.presidio.freight.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrilix.android.map.BitmapDescriptor;

/**
 * Draws marker images: a drawable at its own size, or a view laid out at its wrapped size.
 */
public final class MarkerIconFactory {

    private MarkerIconFactory() {
    }

    public static BitmapDescriptor createIcon(Drawable drawable) {
        // The max with 1 covers drawables with no intrinsic size (reported as -1) or zero size,
        // which Bitmap.createBitmap would reject.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptor.fromBitmap(bitmap);
    }

    public static Bitmap createBitmap(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED spec lets the view take its wrapped size; without measure and layout, a
        // detached view would have zero size and draw nothing.
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
