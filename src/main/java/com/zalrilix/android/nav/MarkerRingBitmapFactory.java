/*
 * Renders four circle images (center, inner, outer and pulse), each drawn with one shared Paint
 * into a new square ARGB_8888 bitmap twice its radius wide. Each method sets the paint's color and
 * stroke width before drawing, so the output does not depend on which method ran before. Other
 * paint settings are left as they are.
 */
package com.zalrilix.android.nav;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class MarkerRingBitmapFactory {

    private Paint paint;
    private int strokeWidth;

    private int centerRadius;
    private int innerRadius;
    private int outerRadius;
    private int pulseRadius;

    private int centerColor;
    private int innerColor;
    private int outerColor;
    private int pulseColor;

    /**
     * The circle's radius is reduced by half the stroke width, using integer division, so a
     * stroked edge fits inside the bitmap: radius 20 with stroke 4 gives a 40×40 bitmap and a
     * circle of radius 18 at (20, 20). A radius of 0 or less makes createBitmap throw.
     */
    Bitmap createOuterBitmap() {
        final Bitmap bitmap =
                Bitmap.createBitmap(outerRadius * 2, outerRadius * 2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        paint.setColor(outerColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(outerRadius, outerRadius, outerRadius - strokeWidth / 2, paint);
        return bitmap;
    }

    Bitmap createInnerBitmap() {
        final Bitmap bitmap =
                Bitmap.createBitmap(innerRadius * 2, innerRadius * 2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        paint.setColor(innerColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(innerRadius, innerRadius, innerRadius - strokeWidth / 2, paint);
        return bitmap;
    }

    Bitmap createCenterBitmap() {
        final Bitmap bitmap =
                Bitmap.createBitmap(centerRadius * 2, centerRadius * 2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        paint.setColor(centerColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerRadius, centerRadius, centerRadius - strokeWidth / 2, paint);
        return bitmap;
    }

    Bitmap createPulseBitmap() {
        final Bitmap bitmap =
                Bitmap.createBitmap(pulseRadius * 2, pulseRadius * 2, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        paint.setColor(pulseColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(pulseRadius, pulseRadius, pulseRadius - strokeWidth / 2, paint);
        return bitmap;
    }
}
