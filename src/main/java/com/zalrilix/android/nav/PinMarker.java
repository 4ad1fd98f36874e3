/*
 * Marker that wraps a plain map Marker showing a pin bitmap from PinRenderer. It remembers the
 * style, label side and label last rendered, so update draws a new bitmap only when one of those
 * differs and moves the marker only when the position differs. Most Marker methods pass through,
 * but setAnchor, setIcon, setRotation and setFlat throw IllegalStateException, so only update
 * changes the icon and anchor.
 */
package com.zalrilix.android.nav;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.BitmapDescriptorFactory;
import com.zalrilix.android.map.Marker;

/**
 * A PinMarker is used to decorate a location with a custom looking shape. Refer to the
 * customizable PinStyleOptions used for more information.
 */
public class PinMarker implements Marker {
    // Fields ============================================================================

    private final Marker marker;

    /**
     * Replaced on every update call; hasLabel reads it, so label visibility follows the latest
     * options even when no new bitmap was drawn.
     */
    private PinStyleOptions style;
    /**
     * The same renderer instance the wrapper used for the first bitmap, reused for every
     * re-render.
     */
    private final PinRenderer renderer;

    private PinOptions.LabelSide alignment;
    private String label;
    /**
     * These hold, in order, the rendered bitmap's left offset, right offset and height, as passed
     * from addPin and refreshed in update.
     */
    private int width;
    private int height;
    private int iconSize;

    // Constructor =======================================================================

    /*package*/ PinMarker(Marker marker,
                          PinStyleOptions style,
                          PinRenderer renderer,
                          PinOptions.LabelSide alignment,
                          String label,
                          int w,
                          int h,
                          int s) {
        this.marker = marker;
        this.style = style;
        this.renderer = renderer;
        this.alignment = alignment;
        this.label = label;
        this.width = w;
        this.height = h;
        this.iconSize = s;
    }

    // Public ============================================================================

    public void update(@NonNull PinOptions options) {
        Preconditions.checkNotNull(options, "PinOptions");

        PinStyleOptions newStyle = options.getStyle();
        // Any single difference triggers a new bitmap; for example, the same style and side with
        // the label changed from "A" to "B" re-renders, while a null label staying null does not,
        // since the label compare is null-safe.
        boolean requiresRender = !newStyle.equals(style)
                || !options.getLabelSide().equals(alignment)
                || !NullSafeEquals.equals(options.getLabel(), label);

        if (requiresRender) {
            AnchoredBitmap newIcon = renderer.render(newStyle, options.getLabelSide(), options.getLabel());
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(newIcon.bitmap));
            marker.setAnchor(newIcon.anchorX, newIcon.anchorY);

            // These fields change only after a render, so they always describe the bitmap
            // currently set on the marker.
            label = options.getLabel();
            alignment = options.getLabelSide();
            iconSize = newIcon.getHeight();
            width = newIcon.getLeftOffset();
            height = newIcon.getRightOffset();
        }

        // Compared with the marker's live position, so a move made earlier through setPosition is
        // also respected and a matching position causes no extra call.
        if (!options.getPosition().equals(marker.getPosition())) {
            marker.setPosition(options.getPosition());
        }

        // Stored after the render check, so the next update compares against these options' style.
        style = options.getStyle();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getIconSize() {
        return iconSize;
    }

    public PinOptions.LabelSide getAlignment() {
        return alignment;
    }

    /**
     * Matches the renderer's showLabel test: an empty or null label, or a style with the label
     * hidden, gives false.
     */
    public boolean hasLabel() {
        return !style.isLabelHidden() && !TextUtils.isEmpty(label);
    }

    // == Marker Interface =====================================================================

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
    public void setMinZoom(double minZoom) {
        marker.setMinZoom(minZoom);
    }

    @Override
    public double getMaxZoom() {
        return marker.getMaxZoom();
    }

    @Override
    public void setMaxZoom(double maxZoom) {
        marker.setMaxZoom(maxZoom);
    }

    @Override
    public void remove() {
        marker.remove();
    }

    @Override
    public void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float px, float py) throws IllegalStateException {
        // The anchor is tied to the bitmap's layout; only update sets it from the renderer's
        // result.
        throw new IllegalStateException("Cannot change anchor of a Pin!");
    }

    @Override
    public void setIcon(BitmapDescriptor icon) throws IllegalStateException {
        throw new IllegalStateException("Cannot change icon of a Pin!");
    }

    @Override
    public void setPosition(UberLatLng position) {
        // Moves the wrapped marker directly, without touching the stored style or label.
        marker.setPosition(position);
    }

    @Override
    public void setRotation(float rotation) throws IllegalStateException {
        throw new IllegalStateException("Cannot rotation icon of a Pin!");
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
        throw new IllegalStateException("Cannot set flat for a Pin!");
    }

    @Override
    public String getId() {
        return marker.getId();
    }

}
