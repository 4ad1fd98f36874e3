/*
 * Client-side model of a styled polyline shown by an UberMapView. The constructor copies every
 * style value and the point list from the options, and each styling setter that notifies stores
 * its value locally, then sends the view an update holding only that change, with animation
 * options for colors and opacity. The points are fixed at creation. After remove() the view
 * reference is cleared, so later setters still change local state but send nothing.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PolylineV2Impl extends MapOverlay2 implements PolylineV2 {
    /**
     * Local copies of the options; the getters return these values and do not read them back from
     * the view.
     */
    private PolylineV2Colors colors;
    private float opacity;
    private float innerWidth;
    private float outerWidth;
    private int innerColor;
    private int outerColor;
    private int shadowColor;
    private boolean dashed;
    private double startOffset;
    private double endOffset;
    /**
     * Converted once in the constructor and wrapped as unmodifiable; no method replaces it.
     */
    private final List<LatLng> points;
    private final SubRevision revision;
    /**
     * Cleared by remove(); notifyUpdate checks for null, so updates after removal are dropped.
     */
    private UberMapView mapView;

    public PolylineV2Impl(PolylineV2Options options, SubRevision revision, UberMapView view) {
        this.mapView = view;
        this.revision = revision;
        this.points = Collections.unmodifiableList(toLatLngs(options.points()));
        this.colors = options.colors();
        this.opacity = options.opacity();
        this.innerWidth = options.innerWidth();
        this.outerWidth = options.outerWidth();
        this.innerColor = options.innerColor();
        this.outerColor = options.outerColor();
        this.shadowColor = options.shadowColor();
        this.dashed = options.dashed();
        this.startOffset = options.startOffset();
        this.endOffset = options.endOffset();
    }

    public SubRevision getRevision() {
        return this.revision;
    }

    @Override
    public List<LatLng> getPoints() {
        // Returns a new mutable copy on each call, so callers cannot alter the stored list.
        return new ArrayList(this.points);
    }

    @Override
    public PolylineV2Colors getColors() {
        return this.colors;
    }

    @Override
    public void setColors(PolylineV2Colors colors, PolylineV2AnimationOptions animationOptions) {
        this.colors = colors;
        // The update carries only the colors and their animation options; the view receives no
        // other fields.
        this.notifyUpdate(PolylineV2Update.builder().setColors(colors).setColorsAnimationOptions(animationOptions).build());
    }

    @Override
    public float getOpacity() {
        return this.opacity;
    }

    @Override
    public int getInnerColor() {
        return this.innerColor;
    }

    @Override
    public int getOuterColor() {
        return this.outerColor;
    }

    @Override
    public int getShadowColor() {
        return this.shadowColor;
    }

    @Override
    public void setOpacity(float opacity, PolylineV2AnimationOptions animationOptions) {
        this.opacity = opacity;
        // Local state changes before the view is notified, so getOpacity matches the value sent.
        this.notifyUpdate(PolylineV2Update.builder().setOpacity(opacity).setOpacityAnimationOptions(animationOptions).build());
    }

    public float getInnerWidth() {
        return this.innerWidth;
    }

    public float getOuterWidth() {
        return this.outerWidth;
    }

    @Override
    public void setInnerColor(int color) {
        this.innerColor = color;
        this.notifyUpdate(PolylineV2Update.builder().setInnerColor(color).build());
    }

    @Override
    public void setOuterColor(int color) {
        this.outerColor = color;
        this.notifyUpdate(PolylineV2Update.builder().setOuterColor(color).build());
    }

    @Override
    public void setShadowColor(int color) {
        this.shadowColor = color;
        this.notifyUpdate(PolylineV2Update.builder().setShadowColor(color).build());
    }

    public double getStartOffset() {
        return this.startOffset;
    }

    @Override
    public void setStartOffset(double startOffset) {
        this.startOffset = startOffset;
    }

    public double getEndOffset() {
        return this.endOffset;
    }

    @Override
    public void remove() {
        // The null check makes repeated calls harmless: only the first one removes the line from
        // the view.
        if (this.mapView != null) {
            this.mapView.removePolylineV2(this);
            this.mapView = null;
        }
    }

    private void notifyUpdate(PolylineV2Update update) {
        if (this.mapView == null) {
            return;
        }

        this.mapView.updatePolylineV2(this, update);
    }

    /**
     * Keeps input order, copying latitude and longitude into LatLng values; an empty input gives
     * an empty list.
     */
    private static List<LatLng> toLatLngs(List<UberLatLng> oldPoints) {
        ArrayList<LatLng> finalPoints = new ArrayList();
        Iterator iterator = oldPoints.iterator();

        while(iterator.hasNext()) {
            UberLatLng oldPoint = (UberLatLng)iterator.next();
            finalPoints.add(LatLng.create(oldPoint.latitude(), oldPoint.longitude()));
        }

        return finalPoints;
    }
}
