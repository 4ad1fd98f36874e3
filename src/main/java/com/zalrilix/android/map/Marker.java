/*
 * Declares the operations on a placed map marker: position, alpha, anchor, rotation, z-index,
 * visibility, icon, flatness and a minimum and maximum zoom value. The title getter and setter are
 * deprecated.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

public interface Marker extends Overlay {

    void setPosition(UberLatLng latLng);

    UberLatLng getPosition();

    float getAlpha();

    void setAlpha(float alpha);

    @Deprecated
    String getTitle();

    @Deprecated
    void setTitle(String title);

    void setAnchor(float anchorU, float anchorV);

    float getRotation();

    void setRotation(float rotation);

    int getZIndex();

    void setZIndex(int zIndex);

    void setVisible(boolean visible);

    boolean isVisible();

    void setIcon(BitmapDescriptor icon);

    void setFlat(boolean flat);

    double getMaxZoom();

    void setMaxZoom(double max);

    double getMinZoom();

    void setMinZoom(double min);
}
