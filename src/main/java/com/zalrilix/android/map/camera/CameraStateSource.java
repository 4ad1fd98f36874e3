package com.zalrilix.android.map.camera;

import camera.CameraEvent;
import kotlinx.coroutines.flow.Flow;

/**
 * Supplies camera events as a Flow stream.
 */
public interface CameraStateSource {
    Flow<CameraEvent> getCameraStates();
}
