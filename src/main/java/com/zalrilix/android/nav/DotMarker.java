/*
 * Wraps a map Marker as the route dot. Most Marker calls pass straight through to the wrapped
 * marker, while the icon and anchor come from a DotStyleOptions. updateOptions moves the marker
 * only when the location differs, then calls setStyle. setStyle renders a new bitmap and anchor
 * through DotStyleRenderer only when the style is unequal to the current one. The public setIcon,
 * setAnchor and setRotation throw IllegalStateException, while setStyle changes the icon and
 * anchor on the wrapped marker directly.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.BitmapDescriptor;

public class DotMarker implements Marker {
    private final Marker marker;
    private final DotStyleRenderer styleFactory;
    /**
     * Last applied style, compared in setStyle to skip re-rendering; it starts as the
     * constructor's style, so a first setStyle with an equal style renders nothing.
     */
    private DotStyleOptions style;

    DotMarker(Marker marker, DotStyleOptions style, DotStyleRenderer styleFactory) {
        this.marker = marker;
        this.style = style;
        this.styleFactory = styleFactory;
    }

    public void updateOptions(DotOptions options) {
        Preconditions.checkNotNull(options, "DotOptions");

        final DotStyleOptions newStyle = options.getStyle();

        // Skips setPosition when the dot has not moved.
        if (!options.getLocation().equals(marker.getPosition())) {
            marker.setPosition(options.getLocation());
        }

        setStyle(newStyle);

        style = newStyle;
    }

    public void setStyle(DotStyleOptions style) {
        Preconditions.checkNotNull(style, "DotStyleOptions");

        // Re-renders only on a change; an equal style keeps the existing bitmap and anchor.
        if (!style.equals(this.style)) {
            final AnchoredBitmap dot = styleFactory.createDot(style);
            marker.setIcon(BitmapDescriptor.fromBitmap(dot.bitmap));
            // The anchor comes from the rendered AnchoredBitmap, so it always matches the bitmap
            // just set.
            marker.setAnchor(dot.anchorX, dot.anchorY);
        }

        this.style = style;
    }

    //region Delegated implementation methods

    @Override
    public float getAlpha() {
        return marker.getAlpha();
    }

    @Override
    public boolean isVisible() {
        return marker.isVisible();
    }

    @Override
    public UberLatLng getPosition() {
        return marker.getPosition();
    }

    @Override
    public float getRotation() {
        return marker.getRotation();
    }

    @Override
    public String getTitle() {
        return marker.getTitle();
    }

    @Override
    public int getZIndex() {
        return marker.getZIndex();
    }

    @Override
    public double getMinZoom() {
        return marker.getMinZoom();
    }

    @Override
    public void setMinZoom(double zoom) {
        marker.setMinZoom(zoom);
    }

    @Override
    public double getMaxZoom() {
        return marker.getMaxZoom();
    }

    @Override
    public void setMaxZoom(double zoom) {
        marker.setMaxZoom(zoom);
    }

    @Override
    public void remove() {
        marker.remove();
    }

    //endregion

    //region Method overriding for incompatible implementation requirements

    @Override
    public void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) throws IllegalStateException {
        // The anchor is owned by setStyle's rendered bitmap, so outside changes are rejected.
        throw new IllegalStateException("Cannot change anchor of a Dot!");
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) throws IllegalStateException {
        throw new IllegalStateException("Cannot change icon of a Dot!");
    }

    @Override
    public void setPosition(UberLatLng position) {
        marker.setPosition(position);
    }

    @Override
    public void setRotation(float degreesCW) throws IllegalStateException {
        throw new IllegalStateException("Cannot rotation icon of a Dot!");
    }

    @Override
    public void setTitle(String title) {
        marker.setTitle(title);
    }

    @Override
    public void setZIndex(int zIndex) {
        marker.setZIndex(zIndex);
    }

    @Override
    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    @Override
    public void setFlat(boolean flat) {
        marker.setFlat(flat);
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    //endregion

}
