/*
 * Implements MapFlags by forwarding each call straight to an UberMapView, keeping no state of its
 * own. Each query therefore reflects the view's current setting.
 */
package com.zalrilix.android.map;

class MapFlagsAdapter implements MapFlags {
    private final UberMapView mapView;

    private MapFlagsAdapter(UberMapView mapView) {
        this.mapView = mapView;
    }

    static MapFlagsAdapter create(UberMapView view) {
        return new MapFlagsAdapter(view);
    }

    @Override
    public boolean isZoomEnabled() {
        return this.mapView.isZoomEnabled();
    }

    @Override
    public boolean isRotateEnabled() {
        return this.mapView.isRotateEnabled();
    }

    @Override
    public boolean isTiltEnabled() {
        return this.mapView.isTiltEnabled();
    }

    @Override
    public boolean isScrollEnabled() {
        return this.mapView.isScrollEnabled();
    }

    /**
     * Pan is read from, and written through, the view's custom-scale setting; see setPanEnabled.
     */
    @Override
    public boolean isPanEnabled() {
        return this.mapView.isCustomScaleEnabled();
    }

    /**
     * Sets rotate, scroll, tilt and zoom to the same value; the pan setting (custom scale) is not
     * changed here.
     */
    @Override
    public void setAllEnabled(boolean enabled) {
        this.mapView.setRotateEnabled(enabled);
        this.mapView.setScrollEnabled(enabled);
        this.mapView.setTiltEnabled(enabled);
        this.mapView.setZoomEnabled(enabled);
    }

    @Override
    public void setRotateEnabled(boolean rotate) {
        this.mapView.setRotateEnabled(rotate);
    }

    @Override
    public void setZoomEnabled(boolean zoom) {
        this.mapView.setZoomEnabled(zoom);
    }

    @Override
    public void setTiltEnabled(boolean enable) {
        this.mapView.setTiltEnabled(enable);
    }

    @Override
    public void setPanEnabled(boolean pan) {
        this.mapView.setCustomScaleEnabled(pan);
    }

    @Override
    public void setScrollEnabled(boolean scroll) {
        this.mapView.setScrollEnabled(scroll);
    }
}
