package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.MapFlags;

/**
 * What may be done to the map: camera moves and its gesture settings.
 */
public interface RxMapActions {

    MapFlags settings();

    void moveCamera(CameraUpdate cameraUpdate);

    void animateCamera(CameraUpdate cameraUpdate);
}
