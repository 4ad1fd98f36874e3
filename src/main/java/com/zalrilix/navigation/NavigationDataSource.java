/*
 * Describes a navigation state source that callers configure (padding, active flag, token
 * listeners), attach to a panel and a lifecycle scope, and then read as RxJava streams of state,
 * camera mode, route, route index, navigating flag, destination audio and audio events. It also
 * receives push updates through the inherited listener. Only the location and transport-type
 * streams have defaults, so implementations may leave those two out.
 */
package com.zalrilix.navigation;

import app.navigation.TtsAudio;

import app.nav.overrides.PanelState;

import nav.listener.NavigationPushUpdateListener;

import age.ActiveState;

import com.google.common.base.Optional;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.nav.NavigationTransportType;
import com.zalrilix.android.nav.NavigationState2;
import com.zalrilix.android.nav.TtsAudioWithOrigin;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Source of navigation state streams.
 */
public interface NavigationDataSource extends NavigationPushUpdateListener {
    /**
     * Current location; absent by default.
     */
    default Observable<Optional<UberLocation>> getCurrentLocation() {
        // Emits one absent value and then completes, so subscribers get an explicit "no location"
        // instead of nothing.
        return Observable.just(Optional.absent());
    }

    /**
     * Current transport type; empty by default.
     */
    default Observable<Optional<NavigationTransportType>> getTransportType() {
        // Completes without emitting anything, unlike getCurrentLocation, so a subscriber waiting
        // for a first value never receives one.
        return Observable.empty();
    }

    void setPadding(int padding);
    void attach(PanelState panelState, LifecycleScopeProvider<?> scopeProvider);
    void attachWithCompletion(PanelState panelState, LifecycleScopeProvider<ActiveState> generic, Completable completable);
    void addListener(NavigationToken listener);
    void setActive(boolean isActive);
    void removeListener(NavigationToken listener);

    Observable<NavigationState2> getStateStream();
    Observable<Optional<CameraMode>> getMode();
    Observable<Optional<NavigationRoute>> getRouteInfo();
    Observable<Optional<Integer>> getRouteIndex();
    Observable<Boolean> isNavigating();
    Observable<Optional<TtsAudio>> getDestination();
    Observable<TtsAudioWithOrigin> getEvents();
}
