package com.zalrilix.android.nav;

/**
 * Callback for camera state changes and for a separate float value.
 */
public interface CameraStateListener {

    /**
     * Called with a new camera state.
     */
    void onStateChanged(CameraState state);

    /**
     * Called with a new value.
     */
    void onValueChanged(float value);
}
