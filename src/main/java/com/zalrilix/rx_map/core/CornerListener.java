package com.zalrilix.rx_map.core;

import android.graphics.Point;

/**
 * Implemented by callers that track the four corner points of the map.
 */
public interface CornerListener {

    /**
     * Callback when the corners change.
     */
    void onCornersChanged(Point topLeft, Point topRight, Point bottomLeft, Point bottomRight);

}
