/*
 * Extends the edge padding callback with a second callback that receives the list of corner
 * paddings.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.padding.CornerPadding;

import java.util.List;

public interface CornerPaddingListener extends EdgePaddingListener {

    void onCornerPaddingChanged(RxMapView rxMapView, List<CornerPadding> cornersPadding);

}
