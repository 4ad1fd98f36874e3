/*
 * An immutable analytics record that pairs a navigation state with its optional waypoint metadata,
 * a camera mode wrapped in Guava Optional, and an app lifecycle state. The constructor requires
 * everything except navigationStateMetadata to be non-null and throws NullPointerException naming
 * the first missing value. Because metadata is the only field that can be null, equals and
 * hashCode check for null on that one field.
 */
package com.zalrilix.navigation;

import com.google.common.base.Optional;
import com.zalrilix.android.nav.NavigationState2;
import com.zalrilix.android.nav.RouteWaypoint2;

import lifecycle.AppLifecycleState2;

final class AutoValue_NavigationInteractor_NavigationStateAnalyticsDataHolder extends NavigationInteractor.NavigationStateAnalyticsDataHolder {

    private final NavigationState2 navigationState;
    private final RouteWaypoint2 navigationStateMetadata;
    private final Optional<CameraMode> navigationMode;
    private final AppLifecycleState2 lifecycleEvent;

    AutoValue_NavigationInteractor_NavigationStateAnalyticsDataHolder(NavigationState2 navigationState2, RouteWaypoint2 routeWaypoint2, Optional<CameraMode> optional, AppLifecycleState2 appLifecycleState2) {
        if (navigationState2 != null) {
            this.navigationState = navigationState2;
            // Stored without a check, so this accessor may return null.
            this.navigationStateMetadata = routeWaypoint2;
            // The Optional itself must not be null; a missing camera mode is expressed as
            // Optional.absent().
            if (optional != null) {
                this.navigationMode = optional;
                if (appLifecycleState2 != null) {
                    this.lifecycleEvent = appLifecycleState2;
                    return;
                }
                throw new NullPointerException("Null lifecycleEvent");
            }
            throw new NullPointerException("Null navigationMode");
        }
        throw new NullPointerException("Null navigationState");
    }

    NavigationState2 navigationState() {
        return this.navigationState;
    }

    RouteWaypoint2 navigationStateMetadata() {
        return this.navigationStateMetadata;
    }

    Optional<CameraMode> navigationMode() {
        return this.navigationMode;
    }

    AppLifecycleState2 lifecycleEvent() {
        return this.lifecycleEvent;
    }

    public String toString() {
        return "NavigationStateAnalyticsDataHolder{navigationState=" + this.navigationState + ", navigationStateMetadata=" + this.navigationStateMetadata + ", navigationMode=" + this.navigationMode + ", lifecycleEvent=" + this.lifecycleEvent + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching against the enclosing abstract type lets any implementation of
        // NavigationInteractor.NavigationStateAnalyticsDataHolder compare equal when its accessors
        // match.
        if (!(obj instanceof NavigationInteractor.NavigationStateAnalyticsDataHolder)) {
            return false;
        }
        NavigationInteractor.NavigationStateAnalyticsDataHolder navigationStateData = (NavigationInteractor.NavigationStateAnalyticsDataHolder) obj;
        if (this.navigationState.equals(navigationStateData.navigationState())) {
            RouteWaypoint2 routeWaypoint2 = this.navigationStateMetadata;
            // A null metadata value equals only another null. Otherwise the comparison uses this
            // side's equals.
            if ((routeWaypoint2 == null ? navigationStateData.navigationStateMetadata() == null : routeWaypoint2.equals(navigationStateData.navigationStateMetadata())) && this.navigationMode.equals(navigationStateData.navigationMode()) && this.lifecycleEvent.equals(navigationStateData.lifecycleEvent())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int hashCode = (this.navigationState.hashCode() ^ 1000003) * 1000003;
        RouteWaypoint2 routeWaypoint2 = this.navigationStateMetadata;
        // Null metadata contributes 0 to the hash, so two holders that both lack metadata still
        // hash the same when their other fields match.
        return ((((hashCode ^ (routeWaypoint2 == null ? 0 : routeWaypoint2.hashCode())) * 1000003) ^ this.navigationMode.hashCode()) * 1000003) ^ this.lifecycleEvent.hashCode();
    }
}
