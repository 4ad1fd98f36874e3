package com.zalrilix.android.map.camera;

import com.zalrilix.android.map.MapDelegate;

/**
 * One listener type covering MapDelegate's camera idle, move-canceled, move and move-started callbacks.
 */
public interface CameraListener extends MapDelegate.OnCameraIdleListener, MapDelegate.OnCameraMoveCanceledListener, MapDelegate.OnCameraMoveListener, MapDelegate.OnCameraMoveStartedListener {
}
