/*
 * Declares observable streams of navigation state: whether navigating, simulation mode, speed,
 * heading and road name.
 */
package com.zalrilix.navigation;

import io.reactivex.Observable;

import navigation.simulation.SimulationMode;

public interface NavigationStreams {

    Observable<Boolean> observeNavigating();

    Observable<SimulationMode> observeSimulationMode();

    Observable<Double> observeSpeed();

    Observable<Double> observeHeading();

    Observable<String> observeRoadName();
}
