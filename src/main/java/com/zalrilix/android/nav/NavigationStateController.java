/*
 * Tracks whether navigation is active and whether it is paused, and passes a fresh
 * NavigationSession snapshot to stateRelay.accept after each accepted change. Navigation counts as
 * active only while activeNavigation is non-null. pause needs an active navigation, and resume
 * also needs the paused state. A rejected call publishes nothing and is reported either as an
 * analytics event or as a monitoring log line, chosen by a cached feature flag.
 */
package com.zalrilix.android.nav;

import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationPauseErrorCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationPauseErrorEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationResumeErrorCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationResumeErrorCustomEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationResumeErrorEnum;
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType;

import app.navigation.NamedPlace;
import app.navigation.RouteFailureReason;
import app.navigation.RouteSegmentInfo;

import logging.Logger;
import monitoring.ErrorCode;

import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

public class NavigationStateController {
    /**
     * Publishes navigation state updates
     */
    private pa.b_2<NavigationSession> stateRelay;

    /**
     * Changed here only by pause and resume, between NAVIGATING and NAVIGATING_PAUSED.
     */
    private NavigationState navigationState;
    private NamedPlace guidanceState;

    /**
     * Active navigation instance, null when there is no navigation in progress
     */
    private NavigationRequest activeNavigation;

    private RouteSegmentInfo destinationSource;
    private RouteFailureReason locationSource;
    private AnalyticsTracker analyticsClient;

    private String navigationId;

    private NavigationParameters featureFlags;

    public void pause() {
        // Pausing with no active navigation publishes nothing, while pausing when already paused
        // passes this check and publishes another paused snapshot.
        if (!isNavigating()) {
            if (featureFlags.getNavigationErrorAnalyticsEnabled().getCachedValue()) {
                logPauseError();
            } else {
                Logger.monitor(MonitoringKey.NAVIGATION_PAUSE_MONITORING_KEY).error("No active Navigation in progress!");
            }
            return;
        }

        navigationState = NavigationState.NAVIGATING_PAUSED;
        // A new snapshot is built for each change, so subscribers see the fields as they were at
        // that moment.
        stateRelay.accept(createState());
    }

    public void resume() {
        // Any state other than NAVIGATING_PAUSED, or no active navigation, is rejected and
        // reported with the current state and the isNavigating value.
        if (isNavigating() && navigationState == NavigationState.NAVIGATING_PAUSED) {
            navigationState = NavigationState.NAVIGATING;
            stateRelay.accept(createState());
        } else {
            if (featureFlags.getNavigationErrorAnalyticsEnabled().getCachedValue()) {
                // String.valueOf turns a null state into the text null instead of throwing.
                logResumeError(String.valueOf(navigationState), isNavigating());
            } else {
                Logger.monitor(MonitoringKey.NAVIGATION_RESUME_MONITORING_KEY)
                    .warn("Navigation already stopped or not paused. " +
                        "NavigationState: " + String.valueOf(navigationState) +
                        ". IsNavigating: " + isNavigating());
            }
        }
    }

    public boolean isNavigating() {
        return activeNavigation != null;
    }

    /**
     * Null when not navigating, so callers must handle it; otherwise the active request's
     * destination.
     */
    public DestinationOptions getDestinationOptions() {
        if (!isNavigating()) {
            return null;
        }

        return activeNavigation.getDestination();
    }

    /**
     * The relay itself is returned as the Observable, so subscribers receive each snapshot passed
     * to accept.
     */
    public Observable<NavigationSession> getStateStream() {
        return stateRelay;
    }

    /**
     * Error codes for Logger.monitor; pause and resume here use the first two.
     */
    public enum MonitoringKey implements ErrorCode {
        NAVIGATION_RESUME_MONITORING_KEY,
        NAVIGATION_PAUSE_MONITORING_KEY,
        XPLORER_NULL_TTS,
        GEOSHARK_ROUTE_NOT_FOUND,
        XPLORER_NULL_GUIDANCE_API,
    }

    /**
     * Bundles the active request, state, route info, id and guidance into a new NavigationSession
     * on each call.
     */
    private NavigationSession createState() {
        return new NavigationSession(activeNavigation, navigationState, destinationSource, locationSource, navigationId, guidanceState);
    }

    /**
     * Sends a custom analytics event with a fixed event id and a payload holding the state text
     * and the isNavigating flag.
     */
    private void logResumeError(String currentNavState, boolean isNavigating) {
        NavSdkNavigationResumeErrorCustomEventPayload payload = NavSdkNavigationResumeErrorCustomEventPayload.builder()
            .navigationState(currentNavState)
            .isNavigating(isNavigating)
            .build();
        analyticsClient.track(NavSdkNavigationResumeErrorCustomEvent.builder()
            .eventUUID(NavSdkNavigationResumeErrorEnum.ID_D66D6615_DB32)
            .eventType(AnalyticsEventType.CUSTOM)
            .payload(payload)
            .build());
    }

    /**
     * Pause errors carry no payload, only the fixed event id and the CUSTOM type.
     */
    private void logPauseError() {
        analyticsClient.track(NavSdkNavigationPauseErrorCustomEvent.builder()
            .eventUUID(NavSdkNavigationPauseErrorEnum.ID_EEA37D93_81BA)
            .eventType(AnalyticsEventType.CUSTOM)
            .build());
    }
}
