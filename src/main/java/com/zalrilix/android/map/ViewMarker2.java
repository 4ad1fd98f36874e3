package com.zalrilix.android.map;

import android.view.View;

import com.zalrilix.android.location.UberLatLng;

/**
 * A marker drawn by an Android view placed over the map.
 */
public interface ViewMarker2 extends Overlay {
    View getView();

    UberLatLng getPosition();

    float getAnchorX();

    float getAnchorY();

    int getZIndex();

    /** Moves the view by its offset from the position, over the given duration in milliseconds. */
    void setAnchor(float anchorX, float anchorY, int duration);

    void setPosition(UberLatLng position);

    void setZIndex(int zIndex);
}
