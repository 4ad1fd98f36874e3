/*
 * Receives new edge padding for a map view; the default implementation passes the four values,
 * unchanged and in the same order, to setViewport.
 */
package com.zalrilix.rx_map.core;

public interface EdgePaddingListener {

    class DefaultEdgePaddingListener implements EdgePaddingListener {
        @Override
        public void onEdgePaddingChanged(RxMapView rxMapView, int top, int right, int bottom, int left) {
            rxMapView.setViewport(top, right, bottom, left);
        }
    }

    void onEdgePaddingChanged(RxMapView rxMapView, int top, int right, int bottom, int left);

}
