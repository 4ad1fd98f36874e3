package com.zalrilix.android.map.camera;

import com.zalrilix.android.map.MapDelegate;

/**
 * One listener type covering MapDelegate's move, start, idle and style callbacks.
 */
public interface CameraListener extends MapDelegate.CameraMoveListener, MapDelegate.CameraStartListener, MapDelegate.CameraIdleListener, MapDelegate.CameraStyleListener {
}
