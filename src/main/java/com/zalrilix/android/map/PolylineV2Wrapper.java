/*
 * Presents a polyline through the PolylineV2 interface. Widths are converted between the caller's
 * units and the polyline's by pixelScale, and colors are reduced to a single color. getColors
 * reports the polyline's one color as a one-entry palette, and setColors reads only the palette's
 * first fill color. Each getPoints call copies the points into new LatLng values.
 */
package com.zalrilix.android.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PolylineV2Wrapper extends BaseMarker implements PolylineV2 {
    private final com.zalrilix.android.map.Polyline polyline;
    /**
     * Multiplier from caller width to polyline width. It must be non-zero, because getWidth and
     * getStrokeWidth divide by it.
     */
    private final float pixelScale;

    private PolylineV2Wrapper(com.zalrilix.android.map.Polyline polyline, float pixelScale) {
        this.polyline = polyline;
        this.pixelScale = pixelScale;
    }

    static PolylineV2Wrapper wrap(com.zalrilix.android.map.Polyline polyline, float pixelScale) {
        return new PolylineV2Wrapper(polyline, pixelScale);
    }

    @Override
    public float getElevation() {
        return 0.0F;
    }

    @Override
    public String getId() {
        return polyline.getId();
    }

    @Override
    public void remove() {
        polyline.remove();
    }

    @Override
    public List<LatLng> getPoints() {
        final List<com.zalrilix.android.location.UberLatLng> points = polyline.getPoints();
        final List<LatLng> latLngs = new ArrayList<LatLng>(points.size());
        for (com.zalrilix.android.location.UberLatLng point : points) {
            latLngs.add(LatLng.create(point.latitude(), point.longitude()));
        }
        return latLngs;
    }

    @Override
    public PolylineV2Colors getColors() {
        // A single PolylineV2Color built from 0 and 1.0F, paired with a palette whose only fill
        // color and default color are both the polyline's color.
        final List<PolylineV2Color> polylineV2Colors = Arrays.asList(PolylineV2Color.create(0, 1.0F));

        return PolylineV2Colors.builder()
                .setColors(polylineV2Colors)
                .setPalette(com.zalrilix.android.map.PolylineV2ColorPalette.builder()
                        .setFillColors(Arrays.asList(polyline.getColor()))
                        .setDefaultColor(polyline.getColor())
                        .build())
                .build();
    }

    @Override
    public void setColors(PolylineV2Colors colors,
                          PolylineV2AnimationOptions animationOptions) {
        // animationOptions and any fill colors after the first are ignored. An empty fill-color
        // list throws IndexOutOfBoundsException.
        polyline.setColor(colors.getPalette().getFillColors().get(0));
    }

    @Override
    public int getWidth() {
        // Divides and then truncates. With pixelScale 2.5, a polyline width of 10 reads as 4, and
        // 9 reads as 3 (3.6 truncated).
        return (int) (polyline.getWidth() / pixelScale);
    }

    @Override
    public void setOpacity(double opacity) {
    }

    @Override
    public void setWidth(int width) {
        polyline.setWidth(width * pixelScale);
    }

    @Override
    public void animateTo(float width, PolylineV2AnimationOptions animationOptions) {
    }

    @Override
    public int getStrokeWidth() {
        return (int) (polyline.getWidth() / pixelScale);
    }

    @Override
    public void setStrokeColor(int color) {
    }

    @Override
    public int getZIndex() {
        // The float z-index is truncated toward zero.
        return (int) polyline.getZIndex();
    }

    @Override
    public void setZIndex(int zIndex) {
        polyline.setZIndex(zIndex);
    }
}
