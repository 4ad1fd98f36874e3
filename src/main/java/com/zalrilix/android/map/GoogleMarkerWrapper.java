/*
 * Adapts a Google Maps marker to the library's Marker interface. Positions and icons pass through
 * MapConverters, and every property is read back from the wrapped marker instead of being cached.
 * Most setters compare the new value with the marker's current one and call the Google setter only
 * when they differ. An optional MarkerRemovedListener, set through setRemovedListener, receives
 * the marker's id when remove is called. Equality and hashing follow the wrapped marker, so two
 * wrappers around one Google marker compare equal.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

class GoogleMarkerWrapper extends BaseMarker implements Marker {
    private final com.google.android.gms.maps.model.Marker marker;
    /**
     * Cleared after its first notification, so a repeated remove does not report the id again.
     */
    private MarkerRemovedListener removedListener;

    protected interface MarkerRemovedListener {
        void onRemoved2(String id);
    }

    private GoogleMarkerWrapper(com.google.android.gms.maps.model.Marker marker) {
        this.marker = marker;
    }

    static GoogleMarkerWrapper wrap(com.google.android.gms.maps.model.Marker marker) {
        return new GoogleMarkerWrapper(marker);
    }

    @Override
    public float getAlpha() {
        return marker.getAlpha();
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public boolean isVisible() {
        return marker.isVisible();
    }

    @Override
    public UberLatLng getPosition() {
        return MapConverters.toUberLatLng(marker.getPosition());
    }

    @Override
    public float getRotation() {
        return marker.getRotation();
    }

    @Override
    public int getZIndex() {
        // The Google z-index is a float and the cast truncates toward zero, so 2.7 reads back as 2
        // and -1.5 as -1.
        float zIndex = marker.getZIndex();
        return (int)zIndex;
    }

    @Override
    public void remove() {
        // The listener hears the id before the Google marker is removed. The Google remove call
        // still runs on every call, even after the listener has been cleared.
        if(removedListener != null) {
            removedListener.onRemoved2(marker.getId());
            removedListener = null;
        }
        marker.remove();
    }

    @Override
    public void setAlpha(float alpha) {
        if (alpha != marker.getAlpha()) {
            marker.setAlpha(alpha);
        }
    }

    @Override
    public void setAnchor(float anchorX, float anchorY) {
        // Each anchor is clamped into 0..1 before it is passed on, so 1.3 becomes 1.0 and -0.2
        // becomes 0.
        anchorX = Math.max(0, Math.min(anchorX, 1.0f));
        anchorY = Math.max(0, Math.min(anchorY, 1.0f));
        marker.setAnchor(anchorX, anchorY);
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        marker.setIcon(MapConverters.toGmsBitmapDescriptor(bitmapDescriptor));
    }

    @Override
    public void setPosition(UberLatLng position) {
        // The current Google position is converted back to the library's type for the comparison,
        // so an equal position skips the setter. A null position throws here.
        if (!position.equals(MapConverters.toUberLatLng(marker.getPosition()))) {
            marker.setPosition(MapConverters.toGmsLatLng(position));
        }
    }

    @Override
    public void setRotation(float rotation) {
        if (rotation != marker.getRotation()) {
            marker.setRotation(rotation);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        // The int is widened to float only to compare it with the marker's float z-index.
        float zIndexFloat = (float)zIndex;
        if (zIndexFloat != marker.getZIndex()) {
            marker.setZIndex(zIndex);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible != marker.isVisible()) {
            marker.setVisible(visible);
        }
    }

    @Override
    public void setFlat(boolean flat) {
        if (flat != marker.isFlat()) {
            marker.setFlat(flat);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoogleMarkerWrapper that = (GoogleMarkerWrapper) o;
        return marker.equals(that.marker);
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }

    void setRemovedListener(MarkerRemovedListener listener) {
        removedListener = listener;
    }

    /**
     * The title and zoom-range members keep no state. Their setters ignore the argument, and their
     * getters return fixed values (null, 0 and 31).
     */
    @Override
    public String getTitle() {
        return null;
    }
    @Override
    public void setTitle(String title) {

    }
    @Override
    public void setMinZoom(double minZoom) {

    }
    @Override
    public double getMinZoom() {
        return 0d;
    }
    @Override
    public void setMaxZoom(double maxZoom) {

    }
    @Override
    public double getMaxZoom() {
        return 31d;
    }
}
