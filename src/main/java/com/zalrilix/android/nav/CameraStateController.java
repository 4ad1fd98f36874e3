/*
 * Holds the camera's mode and control in a BehaviorRelay and exposes them as de-duplicated
 * streams. start forces NAVIGATION control and subscribes to control changes, which drive a
 * delayed runnable on the handler; stop cancels that runnable. setMode and setControl derive a new
 * state from the one already held, while setCameraState and toggleOverview replace it outright.
 */
package com.zalrilix.android.nav;

import android.os.Handler;

import com.zalrilix.android.nav.CameraState.CameraControl;
import com.zalrilix.android.nav.CameraState.CameraMode;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import monitoring.MonitoringKey;
import com.jakewharton.rxrelay2.BehaviorRelay;

public class CameraStateController {

    /**
     * BehaviorRelay replays its newest value to each new subscriber, so observers see the current
     * state at once.
     */
    BehaviorRelay<CameraState> state;

    private CompositeDisposable disposables;

    private Handler handler;

    private Runnable timeoutRunnable;
    private int timeoutMillis;

    /**
     * Control is set before subscribing, so when the relay already holds a state the first value
     * delivered is NAVIGATION, which cancels rather than schedules the timeout.
     */
    public void start() {
        setControl(CameraControl.NAVIGATION);
        disposables.a(observeControl().subscribe(this::onControlChanged, CameraStateController::logFetchError));
    }

    /**
     * observeControl drops repeats, so consecutive UNCONTROLLED states post the runnable once
     * rather than stacking delays.
     */
    private void onControlChanged(final CameraControl control) throws Exception {
        // Schedule the timeout while the camera is uncontrolled, cancel it otherwise.
        if (control == CameraControl.UNCONTROLLED) {
            handler.postDelayed(timeoutRunnable, timeoutMillis);
        } else {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * An error ends the subscription, so later control changes no longer move the timeout.
     */
    private static void logFetchError(final Throwable throwable) throws Exception {
        Logger.forKey(MonitoringKey.XPLORER).log(throwable, "Error fetching camera control");
    }

    /**
     * Cancels any pending timeout so it cannot fire after stop.
     */
    public void stop() {
        handler.removeCallbacks(timeoutRunnable);
        disposables.a();
    }

    public Observable<CameraState> observeStates() {
        return state.distinctUntilChanged();
    }

    public CameraState getCameraState() {
        // checkNotNull rejects a null from state.c(), so this must not be called before a state
        // has been set.
        CameraState cameraState = state.c();
        Preconditions.checkNotNull(cameraState, "getCameraState");

        return cameraState;
    }

    public Observable<CameraMode> observeMode() {
        return observeStates().map(CameraState::getMode).distinctUntilChanged();
    }

    public Observable<CameraControl> observeControl() {
        return observeStates().map(CameraState::getControl).distinctUntilChanged();
    }

    public void setCameraState(CameraState cameraState) {
        Preconditions.checkNotNull(cameraState, "CameraState");

        state.accept(cameraState);
    }


    public void setMode(CameraMode mode) {
        Preconditions.checkNotNull(mode, "Mode");

        // Does nothing when state.c() yields null, so the mode can only change after an initial
        // state exists; setControl below follows the same rule.
        if (state.c() != null) {
            final CameraState updatedState = state.c().withMode(mode);
            state.accept(updatedState);
        }
    }

    public void setControl(CameraControl control) {
        Preconditions.checkNotNull(control, "Control");

        if (state.c() != null) {
            final CameraState activeState = state.c().withControl(control);
            state.accept(activeState);
        }
    }

    /**
     * Any other mode, or no state at all, leads to OVERVIEW_NORTH_UP; both branches reset control
     * to NAVIGATION.
     */
    public void toggleOverview() {
        if (state.c() != null && state.c().getMode() == CameraMode.OVERVIEW_NORTH_UP) {
            state.accept(new CameraState(CameraMode.OVERVIEW_VEHICLE_UP, CameraControl.NAVIGATION));
        } else {
            state.accept(new CameraState(CameraMode.OVERVIEW_NORTH_UP, CameraControl.NAVIGATION));
        }
    }
}
