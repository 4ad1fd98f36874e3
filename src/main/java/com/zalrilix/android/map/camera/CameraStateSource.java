package com.zalrilix.android.map.camera;

import flow.Flow2;
import camera.CameraEvent;

/**
 * Supplies camera events as a Flow2 stream.
 */
public interface CameraStateSource {
    Flow2<CameraEvent> getCameraStates();
}
