/*
 * Wraps a Marker and forwards every Marker call to it unchanged, with two side effects.
 * setPosition also pushes the new position into a BehaviorSubject. remove also completes a
 * PublishSubject, which onRemoved exposes as a Completable. Positions set directly on the wrapped
 * marker, including its initial position, never reach the subject.
 */
package com.zalrilix.rx_map.core;

import diagnostics.Diagnostics;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.Marker;

import io.reactivex.Completable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Decorates a {@link Marker}, publishing its position changes and its removal.
 */
@Deprecated
public class RxMarker implements Marker {
    /**
     * A BehaviorSubject keeps its last value, so a subscriber first receives the most recent
     * position set through this wrapper.
     */
    private final BehaviorSubject<UberLatLng> positionSubject = BehaviorSubject.create();
    // Completes once the marker has been removed
    private final PublishSubject<Void> removeSubject = PublishSubject.create();

    private final Marker marker;

    public RxMarker(Marker marker) {
        this.marker = marker;
    }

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
        // A repeated remove is reported to Diagnostics but still forwarded to the wrapped marker;
        // completing the subject a second time has no effect.
        if (removeSubject.hasComplete()) {
            Diagnostics.report("This marker has already been removed from the map.");
        }
        marker.remove();
        // Completing after the forward means onRemoved subscribers run only once the wrapped
        // marker's remove has returned.
        removeSubject.onComplete();
    }

    @Override
    public void setAlpha(float alpha) {
        marker.setAlpha(alpha);
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        marker.setAnchor(anchorU, anchorV);
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        marker.setIcon(bitmapDescriptor);
    }

    @Override
    public void setPosition(UberLatLng uberLatLng) {
        marker.setPosition(uberLatLng);
        positionSubject.onNext(uberLatLng);
    }

    @Override
    public void setRotation(float rotation) {
        marker.setRotation(rotation);
    }

    @Override
    public void setTitle(String title) {
        marker.setTitle(title);
    }

    @Override
    public void setZIndex(int i) {
        marker.setZIndex(i);
    }

    @Override
    public void setVisible(boolean b) {
        marker.setVisible(b);
    }

    @Override
    public void setFlat(boolean flat) {
        marker.setFlat(flat);
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    public Completable onRemoved() {
        // ignoreElements keeps only the completion. A subscriber that arrives after removal still
        // gets it at once, because a completed PublishSubject passes its terminal event to late
        // subscribers.
        return removeSubject.ignoreElements();
    }
}
