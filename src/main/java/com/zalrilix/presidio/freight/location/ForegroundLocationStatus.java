/*
 * Reports a feature state that is forced to ENABLED whenever the app lifecycle stream says
 * foreground. Otherwise it falls back to a relay that starts at DISABLED.
 */
package com.zalrilix.presidio.freight.location;

import com.jakewharton.rxrelay2.BehaviorRelay;

import feature.FeatureState;
import feature.FeatureStateSource;

import io.reactivex.Observable;

import lifecycle.AppLifecycleState2;

public class ForegroundLocationStatus implements FeatureStateSource {
    private final BehaviorRelay<FeatureState> statusRelay;
    private final Observable<AppLifecycleState2> foregroundStream;

    public ForegroundLocationStatus(Observable<AppLifecycleState2> foregroundStream) {
        this.statusRelay = BehaviorRelay.createDefault(FeatureState.DISABLED);

        this.foregroundStream = foregroundStream;
    }

    @Override
    public Observable<FeatureState> observeStates() {
        // combineLatest waits for the first lifecycle event, while the relay replays its current
        // value. For example, BACKGROUND with the relay at DISABLED yields DISABLED, and
        // distinctUntilChanged drops repeats such as ENABLED after ENABLED.
        return Observable.combineLatest(foregroundStream, statusRelay, (foregroundStream, statusRelay) -> resolveStatus(foregroundStream, statusRelay))
                .distinctUntilChanged();
    }

    private static FeatureState resolveStatus(AppLifecycleState2 foregroundStream, FeatureState statusRelay) throws Exception {
        if (AppLifecycleState2.FOREGROUND.equals(foregroundStream)) {
            return FeatureState.ENABLED;
        }
        return statusRelay;
    }
}
