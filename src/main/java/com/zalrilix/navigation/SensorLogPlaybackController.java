/*
 * A playback listener that can also be asked to stop playback.
 */
package com.zalrilix.navigation;

import app.playback.PlaybackListener;

public interface SensorLogPlaybackController extends PlaybackListener {

    void stopPlayback();
}
