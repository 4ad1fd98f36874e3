package com.zalrilix.rx_map.core;

import android.graphics.Rect;

/**
 * Implemented by callers that track the map's viewport rectangle.
 */
public interface BoundsListener {

    /**
     * Callback when the map's viewport bounds change.
     */
    void onBoundsChanged(Rect bounds);

}
