/*
 * Creates the Player used for sensor log playback.
 */
package com.zalrilix.navigation;

import app.playback.Player;

public interface SensorLogPlayerFactory {

    Player createSensorLogPlayer();
}
