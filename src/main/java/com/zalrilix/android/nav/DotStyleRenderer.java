/*
 * Draws dot markers as bitmaps anchored at their centre. The constructor resolves the dot style
 * named by the theme's map style, reads its two colours, reads the diameters and square side from
 * dimension resources, and reads an experiment flag once. createDot then picks a square or circle
 * drawing, passing the style's own colours to NavViewUtils.valueOrDefault with the themed colours
 * as fallbacks. One Paint is kept and recoloured before each circle is drawn.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import experiments.ExperimentClient;

import com.zalrilix.presidio.freight.R;

class DotStyleRenderer {
    private final int innerColor;
    private final int outerColor;
    private final int innerDiameter;
    private final int outerDiameter;
    private final int squareSideLength;
    private final Paint paint;
    private final boolean cartographyRevampEnabled;

    DotStyleRenderer(Context context) {
        // Two lookups are needed: the map style first yields the resource id of the dot style,
        // falling back to NavMap_Dot, and only that dot style holds the colours.
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.NavigationMap, R.attr.ub__nav_mapStyle, R.style.NavMap_Map);
        int dotStyleId = typedArray.getResourceId(R.styleable.NavigationMap_ub__nav_dotStyle, R.style.NavMap_Dot);
        // Each TypedArray is recycled as soon as its values are read, before the next one is
        // obtained.
        typedArray.recycle();
        typedArray = context.obtainStyledAttributes(dotStyleId, R.styleable.NavigationDot);
        // These themed colours are only the fallbacks used when a DotStyleOptions colour is
        // absent.
        outerColor = typedArray.getColor(
            R.styleable.NavigationDot_ub__nav_dotOuterColor,
            ContextCompat.getColor(context, R.color.ub__nav_uber_black));
        innerColor = typedArray.getColor(
            R.styleable.NavigationDot_ub__nav_dotInnerColor,
            ContextCompat.getColor(context, R.color.ub__nav_uber_white));
        typedArray.recycle();
        innerDiameter = context.getResources().getDimensionPixelSize(R.dimen.ub__nav_marker_dot_inner_diameter);
        outerDiameter = context.getResources().getDimensionPixelSize(R.dimen.ub__nav_marker_dot_outer_diameter);
        squareSideLength = context.getResources().getDimensionPixelSize(R.dimen.ub__nav_marker_square_dot_side_length);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The flag is stored in a final field, so a change reaches only renderers built afterward.
        cartographyRevampEnabled = ExperimentClient.AnalyticsFeatureProvider.from(context)
            .parameters()
            .isEnabled("maps_navigation_mobile", "is_cartography_revamp_enabled");
    }

    AnchoredBitmap createDot(DotStyleOptions style) {
        // Square drawing needs both the flag and a SQUARE shape; every other combination,
        // including SQUARE with the flag off, gets a circle.
        if (cartographyRevampEnabled && style.getShape() == DotShape.SQUARE) {
            return createSquareDot(style);
        }
        return createCircleDot(style);
    }

    AnchoredBitmap createCircleDot(DotStyleOptions style) {
        // The outer disc is drawn with the fill colour, then the inner disc with the stroke colour
        // over it; drawing them in the other order would hide the inner disc. With outerDiameter
        // 24 both circles are centred at (12, 12).
        float cx = outerDiameter / 2f;
        Bitmap bitmap = Bitmap.createBitmap(outerDiameter, outerDiameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(NavViewUtils.valueOrDefault(style.getFillColor(), outerColor));
        canvas.drawCircle(cx, cx, outerDiameter / 2f, paint);
        paint.setColor(NavViewUtils.valueOrDefault(style.getStrokeColor(), innerColor));
        canvas.drawCircle(cx, cx, innerDiameter / 2f, paint);
        // Anchor (0.5, 0.5) places the bitmap's centre on the marker position.
        return new AnchoredBitmap(0.5f, 0.5f, bitmap);
    }

    AnchoredBitmap createSquareDot(DotStyleOptions style) {
        float cx = squareSideLength / 2f;
        Bitmap bitmap = Bitmap.createBitmap(squareSideLength, squareSideLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // drawColor fills the whole square, and the inner circle still uses innerDiameter, so it
        // sits centred inside the square.
        canvas.drawColor(NavViewUtils.valueOrDefault(style.getFillColor(), outerColor));
        paint.setColor(NavViewUtils.valueOrDefault(style.getStrokeColor(), innerColor));
        canvas.drawCircle(cx, cx, innerDiameter / 2f, paint);
        return new AnchoredBitmap(0.5f, 0.5f, bitmap);
    }
}
