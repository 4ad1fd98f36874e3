/*
 * A marker backed by an Android View that keeps its anchor, position and z-index locally and
 * reports every change to a ViewMarkerCallback. The constructor registers it as the view's
 * layout-change listener, so each relayout of the view also reports a change. setPosition,
 * setZIndex and layout changes pass a null xy, while setAnchor passes its xy argument through.
 * remove notifies the callback and then detaches the layout listener.
 */
package com.zalrilix.android.map;

import android.view.View;

import com.zalrilix.android.location.UberLatLng;

class ViewMarker extends BaseMarker implements View.OnLayoutChangeListener,
        ViewMarker2 {
    private final View view;
    private final long markerId;
    private final ViewMarkerCallback callbacks;

    private float anchorX;
    private float anchorY;
    private UberLatLng position;
    private int zIndex;

    ViewMarker(ViewMarkerOptions options, ViewMarkerCallback callbacks, long markerId) {
        this.callbacks = callbacks;
        this.markerId = markerId;
        this.view = options.view();
        this.anchorX = options.anchorX();
        this.anchorY = options.anchorY();
        this.zIndex = options.zIndex();
        this.position = options.position();

        view.addOnLayoutChangeListener(this);
    }

    @Override
    public String getId() {
        // The id is the numeric value given at construction as a decimal string, so 42 becomes
        // "42".
        return String.valueOf(markerId);
    }

    @Override
    public void remove() {
        callbacks.onMarkerRemoved(this);
        view.removeOnLayoutChangeListener(this);
    }

    @Override
    public UberLatLng getPosition() {
        return position;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public float getAnchorX() {
        return anchorX;
    }

    @Override
    public float getAnchorY() {
        return anchorY;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

    @Override
    public void setAnchor(float anchorX, float anchorY, int xy) {
        // Nothing is dispatched when both anchors are unchanged, even if xy differs.
        if (anchorX != this.anchorX || anchorY != this.anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            dispatchChange(xy);
        }
    }

    @Override
    public void setPosition(UberLatLng position) {
        // position must not be null, because equals is called on it. An equal position dispatches
        // nothing.
        if (!position.equals(this.position)) {
            this.position = position;
            notifyChanged();
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        if (zIndex != this.zIndex) {
            this.zIndex = zIndex;
            notifyChanged();
        }
    }

    private void notifyChanged() {
        dispatchChange(null);
    }

    private void dispatchChange(Integer xy) {
        this.callbacks.onMarkerChanged(this, xy);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reports a change with a null xy, whatever the new bounds are.
        notifyChanged();
    }
}
