/*
 * Map marker backed by an Android View and positioned by an UberMapView. Most settings are copied
 * from the options at construction. The marker listens to the view's layout changes, and each
 * change, like a changed position, z-index or anchor, asks the map view to update the marker's
 * placement. Setters skip the update when the value is unchanged, and remove() detaches from both
 * the map view and the view's layout listener list.
 */
package com.zalrilix.android.map;

import android.util.DisplayMetrics;
import android.view.View;

import com.zalrilix.android.location.UberLatLng;

class ViewMarkerImpl extends MapOverlay2 implements View.OnLayoutChangeListener, ViewMarker2 {
    private UberLatLng position;
    private final View view;
    /**
     * Final, so visibility is fixed at creation; no setter changes it.
     */
    private final boolean visible;
    /**
     * Read once from the map view's display metrics; getWidth and getHeight use it to turn pixels
     * into density-independent units.
     */
    private final float density;
    private final UberMapView mapView;
    private float anchorX;
    private float anchorY;
    private int zIndex;
    private float alpha;
    private float rotation;

    ViewMarkerImpl(ViewMarkerOptions options, UberMapView mapView) {
        this.mapView = mapView;
        this.view = options.view();
        this.anchorX = options.anchorX();
        this.anchorY = options.anchorY();
        this.zIndex = options.zIndex();
        this.position = options.position();
        this.visible = options.visible();
        DisplayMetrics metrics = this.mapView.getContext().getResources().getDisplayMetrics();
        this.density = metrics.density;
        // Snapshots of the view's alpha and rotation at construction; later changes to the view do
        // not update these fields.
        this.alpha = options.view().getAlpha();
        this.rotation = options.view().getRotation();
        // Any layout change of the view, such as a resize, triggers refresh(); remove()
        // unregisters this listener.
        this.view.addOnLayoutChangeListener(this);
    }

    @Override
    public void remove() {
        this.mapView.removeAnnotation(this);
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override
    public UberLatLng getPosition() {
        return this.position;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public float getAnchorX() {
        return this.anchorX;
    }

    @Override
    public float getAnchorY() {
        return this.anchorY;
    }

    @Override
    public int getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setAnchor(float anchorX, float anchorY, int cameraTracking) {
        // Nothing is sent when both anchors are unchanged, even if cameraTracking differs from the
        // previous call.
        if (anchorX != this.anchorX || anchorY != this.anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            this.notifyUpdate(cameraTracking);
        }

    }

    @Override
    public void setPosition(UberLatLng position) {
        // The position must be non-null because equals is called on it; an equal position sends no
        // update.
        if (!position.equals(this.position)) {
            this.position = position;
            this.refresh();
        }

    }

    @Override
    public void setZIndex(int zIndex) {
        if (zIndex != this.zIndex) {
            this.zIndex = zIndex;
            this.refresh();
        }

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.refresh();
    }

    boolean isVisible() {
        return this.visible;
    }

    int getWidth() {
        // A non-positive density is treated as 1. The pixel size is divided by it and truncated:
        // 150 px at density 2.0 gives 75, and so does 151 px.
        float scale = this.density <= 0.0F ? 1.0F : this.density;
        return (int)(this.view.getWidth() / scale);
    }

    int getHeight() {
        float scale = this.density <= 0.0F ? 1.0F : this.density;
        return (int)(this.view.getHeight() / scale);
    }

    private void refresh() {
        // Position, z-index and layout updates pass no camera-tracking value; only setAnchor
        // supplies one.
        this.notifyUpdate((Integer)null);
    }

    private void notifyUpdate(Integer cameraTracking) {
        this.mapView.updateViewMarkerPosition(this, cameraTracking);
    }
}
