/*
 * Draws a location puck into a bitmap and shows it as a Google Maps marker, which the constructor
 * adds to the given map. The puck is a filled circle with a stroke ring and an arrow on top. The
 * options are copied into fields first, and then buildIcon renders them. The setters for arrow
 * radius, circle radius, arrow top color, circle color and circle stroke color store the value and
 * call buildIcon again. buildIcon redraws into the same bitmap when the size is unchanged. Bearing
 * and position go straight to the marker. remove notifies an optional PuckRemovedListener with the
 * marker id and does nothing after its first call.
 */
package com.zalrilix.android.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.zalrilix.android.location.UberLatLng;

class PuckMarker extends BaseMarker implements Puck {
    // The coordinates of the arrow (relative to the center of the arrow).
    private static final float[][] ARROW_POINTS = {{0, -1.19f}, {-1, 0.8f}, {0, 0.31f}, {1, 0.8f}};
    /**
     * Averages the y values of the tip and the two rear corners: (-1.19 + 0.8 + 0.8) / 3 is about
     * 0.137, which Math.round turns into 0. The translate in buildIcon therefore adds no vertical
     * shift.
     */
    private static final int ARROW_CENTER_Y = Math.round((ARROW_POINTS[0][1] + ARROW_POINTS[1][1] + ARROW_POINTS[3][1]) / 3);
    private final com.google.android.gms.maps.model.Marker marker;

    private final Canvas canvas;
    private final Matrix matrix;
    private final Path arrowPath;
    private final Paint paint;
    /**
     * Created on the first buildIcon call and replaced only when the required side length changes.
     */
    private Bitmap bitmap;
    /**
     * Guards remove so that the listener call and the Google remove run at most once.
     */
    private boolean removed;

    private int arrowRadius;
    private int arrowHeight;
    private int arrowTopColor;
    private int arrowEdgeColor;
    private int circleColor;
    private int circleRadius;
    private int circleStrokeWidth;
    private int circleStrokeColor;
    private int pulseRadius;
    private long duration;

    protected interface PuckRemovedListener {
        void onRemoved(String id);
    }

    private PuckRemovedListener removedListener;

    private PuckMarker(PuckOptions puckOptions, com.google.android.gms.maps.GoogleMap googleMap) {
        this.arrowRadius = puckOptions.arrowRadius();
        this.arrowHeight = puckOptions.arrowHeight();
        this.arrowTopColor = puckOptions.arrowTopColor();
        this.arrowEdgeColor = puckOptions.arrowEdgeColor();
        this.circleColor = puckOptions.circleColor();
        this.circleRadius = puckOptions.circleRadius();
        this.circleStrokeWidth = puckOptions.circleStrokeWidth();
        this.circleStrokeColor = puckOptions.circleStrokeColor();
        this.pulseRadius = puckOptions.pulseRadius();
        this.duration = puckOptions.duration();

        // The drawing objects must exist before the marker options below are built, because
        // building them calls buildIcon.
        this.canvas = new Canvas();
        this.matrix = new Matrix();
        this.arrowPath = new Path();
        this.paint = new Paint();

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // buildIcon reads only the style fields and the drawing objects, not marker, so it can run
        // before marker is assigned.
        com.google.android.gms.maps.model.MarkerOptions markerOptions =
                new com.google.android.gms.maps.model.MarkerOptions()
                        .position(MapConverters.toGmsLatLng(puckOptions.position()))
                        .b(puckOptions.bearing())
                        .c(puckOptions.zIndex())
                        .icon(buildIcon())
                        .a(.5f, .5f)
                        .a(true);
        this.marker = googleMap.addMarker(markerOptions);
    }

    static PuckMarker create(PuckOptions puckOptions, com.google.android.gms.maps.GoogleMap googleMap) {
        return new PuckMarker(puckOptions, googleMap);
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public void remove() {
        if (removed) {
            return;
        }
        if(removedListener != null) {
            removedListener.onRemoved(marker.getId());
        }
        marker.remove();
        removed = true;
    }

    @Override
    public int getArrowRadius() {
        return arrowRadius;
    }

    @Override
    public int getArrowHeight() {
        return arrowHeight;
    }

    @Override
    public int getArrowEdgeColor() {
        return arrowEdgeColor;
    }

    @Override
    public int getArrowTopColor() {
        return arrowTopColor;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public int getCircleStrokeColor() {
        return circleStrokeColor;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getZIndex() {
        float zIndexFloat = marker.getZIndex();
        return (int)zIndexFloat;
    }

    @Override
    public void setPosition(UberLatLng position) {
        marker.setPosition(MapConverters.toGmsLatLng(position));
    }

    @Override
    public void setBearing(float bearing) {
        // The bearing is applied as marker rotation, so the whole bitmap turns, circle and arrow
        // together.
        marker.setRotation(bearing);
    }

    @Override
    public void setArrowRadius(int radius) {
        // A new arrow radius can change the bitmap size, so the rebuilt icon may use a newly
        // created bitmap.
        this.arrowRadius = radius;
        marker.setIcon(buildIcon());
    }

    @Override
    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    @Override
    public void setCircleRadius(int radius) {
        this.circleRadius = radius;
        marker.setIcon(buildIcon());
    }

    @Override
    public void setCircleStrokeColor(int color) {
        this.circleStrokeColor = color;
        marker.setIcon(buildIcon());
    }

    @Override
    public void setArrowEdgeColor(int arrowEdgeColor) {
        this.arrowEdgeColor = arrowEdgeColor;
    }

    @Override
    public void setArrowTopColor(int arrowTopColor) {
        this.arrowTopColor = arrowTopColor;
        marker.setIcon(buildIcon());
    }

    @Override
    public void setCircleColor(int color) {
        this.circleColor = color;
        marker.setIcon(buildIcon());
    }

    void setRemovedListener(PuckRemovedListener listener) {
        removedListener = listener;
    }

    private com.google.android.gms.maps.model.BitmapDescriptor buildIcon() {
        // The bitmap side is twice the larger of the arrow tip's reach (1.19 × arrowRadius, rounded
        // up) and circleRadius + circleStrokeWidth. With arrow 10, circle 8 and stroke 3 the max is
        // 12, giving a 24×24 bitmap. A side of 0 makes createBitmap throw.
        int maxRadius = Math.max((int) Math.ceil(-ARROW_POINTS[0][1] * arrowRadius),
                circleRadius + circleStrokeWidth);
        int maxDiameter = 2 * maxRadius;

        // Reuse the same bitmap if possible.
        if (bitmap == null || maxDiameter != bitmap.getWidth()) {
            // Only the width is checked, because the bitmap is always square.
            bitmap = Bitmap.createBitmap(maxDiameter, maxDiameter, Bitmap.Config.ARGB_8888);
        } else {
            // A reused bitmap still holds the previous drawing, so it is cleared to transparent
            // first.
            bitmap.eraseColor(Color.TRANSPARENT);
        }

        canvas.setBitmap(bitmap);

        // The ring is stroked centered on circleRadius, half inside and half outside, and the fill
        // drawn next covers the inner half. With radius 8 and stroke 3, the visible ring spans 8
        // to 9.5.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(circleStrokeColor);
        paint.setStrokeWidth(circleStrokeWidth);
        canvas.drawCircle(maxRadius, maxRadius, circleRadius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(maxRadius, maxRadius, circleRadius, paint);

        arrowPath.reset();
        // The path is defined in unit coordinates and rebuilt from scratch on each call, because
        // the transform below scales it in place.
        arrowPath.moveTo(ARROW_POINTS[0][0], ARROW_POINTS[0][1]);
        arrowPath.lineTo(ARROW_POINTS[1][0], ARROW_POINTS[1][1]);
        arrowPath.lineTo(ARROW_POINTS[2][0], ARROW_POINTS[2][1]);
        arrowPath.lineTo(ARROW_POINTS[3][0], ARROW_POINTS[3][1]);
        arrowPath.lineTo(ARROW_POINTS[0][0], ARROW_POINTS[0][1]);
        arrowPath.close();

        matrix.reset();
        // Scales x and y by arrowRadius, so with radius 10 the tip at y -1.19 lands 11.9 pixels
        // above the center.
        matrix.setScale(arrowRadius, arrowRadius);
        arrowPath.transform(matrix);

        paint.setColor(arrowTopColor);
        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(maxRadius, maxRadius + (ARROW_CENTER_Y * arrowRadius));
        canvas.drawPath(arrowPath, paint);
        canvas.restore();

        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
