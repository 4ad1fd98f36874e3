/*
 * Turns navigation UI and routing happenings into analytics events and hands each one to a single
 * tracker. Most methods fill a generated payload builder from their arguments, wrap it in a typed
 * event with a fixed event id (and, for some, an explicit event type), then call track. A few send
 * a plain impression, custom or tap by string id, optionally with metadata that buildMetadata
 * picks from the id. The shared useV2 flag and routeProvider decide whether reroute, camera-mode
 * and loading events carry surface information. logProviderLaunch and logMapPinch each emit two
 * events, while buildMapMarkerLifecycleEvent only builds an event and returns it.
 */
package com.zalrilix.navigation;

import analytics.AnalyticsEvent;
import analytics.AnalyticsMetadata;
import applifecycle.AppLifecycleState2;
import app.location2.RouteLocation;
import app.dorsator.AppSurfaceStateMapper;
import app.dorsator.NavEnumMapper;
import app.navigation.NamedPlace;
import app.surfacestate.AppSurfaceStateMap;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.AlternateRouteMarkerMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.MapPinchZoomChangesMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.NavigationAudioButtonMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.NavigationCameraModeMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.NavigationProviderLaunchMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.NavigationProviderSelectionMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.OffTripNavigateImpressionMetadata;
import com.uber.platform.analytics.libraries.common.navigation.MapPinchEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavSDKNavigationViewSetImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSDKNavigationViewSetImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationCompassTapEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationCompassTapEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationCompassTapEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationDirectionsListHideCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationDirectionsListHideCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationDirectionsListShowCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationDirectionsListShowCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationLoadingImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationLoadingImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationLoadingV2ImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationLoadingV2ImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationLoadingV2ImpressionPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationNavigateButtonTapEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationNavigateButtonTapEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationNavigateButtonTapEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationOverviewButtonTapEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationOverviewButtonTapEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationRerouteImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavSdkNavigationRerouteImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavexMapPanTapEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexMapPanTapEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavexMapPinchImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexMapPinchImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationSoundModeSetCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavexNavigationSoundModeSetCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationCameraModePayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationDirectionsListHidePayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationErrorEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationErrorImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationErrorImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentConfirmationEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentConfirmationEventEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentConfirmationEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentFeedbackResponseCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentFeedbackResponseCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentFeedbackResponseCustomEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerAddedImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerAddedImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerAddedPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerRemovedImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerRemovedImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationIncidentMarkerRemovedPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationMapMarkerLifecycleEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationMapMarkerLifecycleEventEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationMapMarkerLifecyclePayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationMarkerSize;
import com.uber.platform.analytics.libraries.common.navigation.NavigationNotificationAlertImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationNotificationAlertImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationNotificationAlertPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationOneOffProviderLinkImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationOneOffProviderLinkImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationProviderLaunchEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationProviderLaunchedEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationProviderLaunchedEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationProviderSelectionEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRerouteImpressionPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationResumedFromState;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerAddedImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerAddedImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerRemovedImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerRemovedImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerSelectedImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationRouteMarkerSelectedImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSoundModeEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationStateCustomEnum;
import com.uber.platform.analytics.libraries.common.navigation.NavigationStateCustomEvent;
import com.uber.platform.analytics.libraries.common.navigation.NavigationStateCustomEventPayload;
import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType;
import com.uber.platform.analytics.libraries.common.navigation.WalkingNavigationDetachImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.WalkingNavigationDetachImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.WalkingNavigationImpressionEnum;
import com.uber.platform.analytics.libraries.common.navigation.WalkingNavigationImpressionEvent;
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType;
import com.uber.xplorer.model.Incident;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.nav.NavigationState2;

/**
 * Logs navigation analytics events through the analytics tracker.
 */
public class NavigationAnalyticsLogger {
    /**
     * Receives every event the log methods produce; each of them dereferences it directly, so it
     * has to be non-null before any log method runs or the call throws NullPointerException.
     */
    private AnalyticsTracker analyticsClient;
    /**
     * Source of the surface lifecycle states added to reroute and camera-mode payloads; those
     * methods read it only when useV2 is true and it is non-null, so a null value silently drops
     * the surface fields instead of failing.
     */
    private AppSurfaceStateMap routeProvider;
    /**
     * When true, logReroute and logCameraMode add surface data and logLoadingV2Impression sends
     * the V2 loading event; when false, loading falls back to logLoadingImpression and the surface
     * argument of all three is ignored.
     */
    private boolean useV2;

    /**
     * Impression identified only by the given name, with no payload or metadata.
     */
    public void logScreen(String name) {
        analyticsClient.trackImpression(name);
    }

    /**
     * Custom event identified only by the given name, with no payload.
     */
    public void logAction(String name) {
        analyticsClient.trackCustom(name);
    }

    /**
     * Sends an impression keyed by the incident's uuid and the marker position taken from
     * routeLocation; incident, routeLocation and its location are all dereferenced, so none may be
     * null. Latitude is boxed explicitly with Double.valueOf, while longitude is passed as the
     * getter returns it.
     */
    public void logIncidentMarkerAdded(Incident incident, RouteLocation routeLocation) {
        NavigationIncidentMarkerAddedPayload payload =
                NavigationIncidentMarkerAddedPayload.builder()
                        .setIncidentUuid(incident.incidentUuid())
                        .setLatitude(Double.valueOf(routeLocation.getLocation().getLatitude()))
                        .setLongitude(routeLocation.getLocation().getLongitude())
                        .build();

        // The event type is set to IMPRESSION explicitly here; most other events in this class set
        // no event type at all.
        analyticsClient.track(
                NavigationIncidentMarkerAddedImpressionEvent.builder()
                        .setPayload(payload)
                        .setEventId(NavigationIncidentMarkerAddedImpressionEnum.ID_7D517BE5_8395)
                        .setEventType(AnalyticsEventType.IMPRESSION)
                        .build());
    }

    /**
     * Same payload fields and null requirements as logIncidentMarkerAdded; only the payload and
     * event classes and the event id differ, and the builder calls on the event are in a different
     * order with the same result.
     */
    public void logIncidentMarkerRemoved(Incident incident, RouteLocation routeLocation) {
        NavigationIncidentMarkerRemovedPayload payload =
                NavigationIncidentMarkerRemovedPayload.builder()
                        .setIncidentUuid(incident.incidentUuid())
                        .setLatitude(Double.valueOf(routeLocation.getLocation().getLatitude()))
                        .setLongitude(routeLocation.getLocation().getLongitude())
                        .build();

        analyticsClient.track(
                NavigationIncidentMarkerRemovedImpressionEvent.builder()
                        .setEventId(NavigationIncidentMarkerRemovedImpressionEnum.ID_D0BF9759_4354)
                        .setPayload(payload)
                        .setEventType(AnalyticsEventType.IMPRESSION)
                        .build());
    }

    /**
     * One launch yields two events in order: first a string-id impression that carries the
     * metadata object as is, then, through sendProviderLaunchEvent, a typed event whose payload
     * copies the metadata's fields. metadata must be non-null for the second step, which calls its
     * accessors.
     */
    public void logProviderLaunch(NavigationProviderLaunchMetadata metadata) {
        analyticsClient.trackImpression("93476b3a-7c81", metadata);
        sendProviderLaunchEvent(metadata);
    }

    /**
     * The coordinates are boxed Doubles handed to the builder unchanged, together with the
     * description; the builder methods here use the 2-suffixed names rather than the set-prefixed
     * ones used elsewhere.
     */
    public void logNavigationError(Double originLat,
                                   Double originLng,
                                   Double destinationLat,
                                   Double destinationLng,
                                   String errorDescription) {
        NavigationErrorEventPayload.PayloadBuilder builder = NavigationErrorEventPayload.builder()
                .originLat2(originLat)
                .originLng2(originLng)
                .destinationDisplayLat2(destinationLat)
                .destinationDisplayLng2(destinationLng)
                .errorDescription2(errorDescription);

        // No event type is set on this error event, unlike the incident marker events above.
        analyticsClient.track(
                NavigationErrorImpressionEvent.builder()
                .setEventId(NavigationErrorImpressionEnum.ID_AF130015_5770)
                .setPayload(builder.build())
                .build());
    }

    /**
     * The cast selects the NavigationResumedFromState overload, so this sends the same
     * navigate-button tap with a null resumed-from state in the payload.
     */
    public void logNavigateButtonTapWithoutState() {
        logNavigateButtonTap((NavigationResumedFromState) null);
    }

    /**
     * The state is copied into the payload exactly as given, including null from
     * logNavigateButtonTapWithoutState.
     */
    public void logNavigateButtonTap(NavigationResumedFromState state) {
        NavSdkNavigationNavigateButtonTapEventPayload payload = NavSdkNavigationNavigateButtonTapEventPayload.builder()
                .setResumedFromState(state)
                .build();

        analyticsClient.track(NavSdkNavigationNavigateButtonTapEvent.builder()
                .setEventId(NavSdkNavigationNavigateButtonTapEnum.ID_21DEC5D0_8C9B)
                .setPayload(payload)
                .build());
    }

    /**
     * Overview button tap with a fixed id and no payload.
     */
    public void logOverviewButtonTap() {
        analyticsClient.track(NavSdkNavigationOverviewButtonTapEvent.builder()
                .setEventId(NavSdkNavigationOverviewButtonTapEnum.ID_2CECA482_6755)
                .build());
    }

    /**
     * NavEnumMapper.toCloseReason turns the UI trigger into the payload's close reason. The event
     * is always typed TAP, including for SWIPE and BACKGROUND_TAP triggers, so the trigger is
     * distinguished only by the close reason field.
     */
    public void logDirectionsListHide(DirectionsListHideTrigger trigger) {
        NavigationDirectionsListHidePayload payload = NavigationDirectionsListHidePayload.builder()
                .setCloseReason(NavEnumMapper.toCloseReason(trigger))
                .build();

        analyticsClient.track(NavSdkNavigationDirectionsListHideCustomEvent.builder()
                .setEventId(NavSdkNavigationDirectionsListHideCustomEnum.ID_F8C22F00_E65F)
                .setPayload(payload)
                .setEventType(AnalyticsEventType.TAP)
                .build());
    }

    /**
     * Both the event id and the metadata come from the caller and pass straight to
     * trackImpression; no fixed id is involved.
     */
    public void logAlternateRouteMarker(String eventId, AlternateRouteMarkerMetadata metadata) {
        analyticsClient.trackImpression(eventId, metadata);
    }

    /**
     * The camera mode becomes the payload's mode through Guava's transform then orNull:
     * Optional.absent() gives setMode(null), while Optional.of(m) gives
     * NavEnumMapper.toNavigationMode(m). appState is always mapped through
     * NavEnumMapper.toAppLifecycleState.
     */
    public void logReroute(Optional<CameraMode> cameraMode, AppLifecycleState2 appState
            , NamedPlace place, NavigationSurfaceType surface) {
        NavigationRerouteImpressionPayload.Builder builder = NavigationRerouteImpressionPayload.builder()
                .setMode(cameraMode.transform(NavEnumMapper::toNavigationMode).orNull())
                .setAppLifecycleState(NavEnumMapper.toAppLifecycleState(appState));

        // Surface and its lifecycle map are added together, and only when useV2 is on and a
        // provider exists; otherwise the surface argument is ignored and neither field is set.
        if (useV2 && routeProvider != null) {
            builder.setSurface(surface)
                    .setSurfaceLifecycleStateMap(
                            AppSurfaceStateMapper.mapSurfaceLifecycleStates(
                                    routeProvider.getStates()
                            )
                    );
        }

        // place is optional: when null, latitude, longitude, update time and name are all left
        // unset, and when present all four are copied together.
        if (place != null) {
            builder.setLatitude(place.getLatitude());
            builder.setLongitude(place.getLongitude());
            builder.setUpdatedAt(place.getUpdatedAt());
            builder.setName(place.getName());
        }

        // The payload is built only here, after the optional surface and place fields were added
        // to the shared builder.
        analyticsClient.track(NavSdkNavigationRerouteImpressionEvent.builder()
                .setEventId(NavSdkNavigationRerouteImpressionEnum.ID_1D22312F_376A)
                .setPayload(builder.build())
                .build());
    }

    /**
     * A pinch produces two events. The typed pinch impression carries only the type string, and
     * the three zoom levels travel separately in a string-id impression with
     * MapPinchZoomChangesMetadata. The zoom ints are not range-checked or compared, so min greater
     * than max passes through.
     */
    public void logMapPinch(String type, int lastZoomLevel, int minZoomLevel, int maxZoomLevel) {
        analyticsClient.track(NavexMapPinchImpressionEvent.builder()
                .setEventId(NavexMapPinchImpressionEnum.ID_2F5B30E3_2E5D)
                .setPayload(MapPinchEventPayload.builder()
                .setType(type)
                .build())
                .build());

        // Sent after the typed event, so each pinch call reaches the tracker as two separate track
        // calls.
        analyticsClient.trackImpression("4289acd3-1d5c",
                buildPinchZoomMetadata(lastZoomLevel, minZoomLevel, maxZoomLevel));
    }

    /**
     * Map pan tap with a fixed id and no payload.
     */
    public void logMapPan() {
        analyticsClient.track(NavexMapPanTapEvent.builder()
                .setEventId(NavexMapPanTapEnum.ID_E2524E3D_F25A)
                .build());
    }

    /**
     * Tracks a one-off provider link impression whose payload holds only the given provider name.
     */
    public void logProviderSelection(String defaultProviderName) {
        NavigationProviderSelectionEventPayload.ProviderSelectionEventPayloadBuilder builder =
                NavigationProviderSelectionEventPayload.builder()
                        .setProviderName(defaultProviderName);

        analyticsClient.track(NavigationOneOffProviderLinkImpressionEvent.builder()
                .setEventId(NavigationOneOffProviderLinkImpressionEnum.ID_CE58F52B_FCF6)
                .setPayload(builder.build())
                .build());
    }

    /**
     * Tap identified only by the caller's id, with no metadata.
     */
    public void logRawEvent(String eventId) {
        analyticsClient.trackTap(eventId);
    }

    /**
     * buildMetadata decides the metadata type from the id and places the same string value in that
     * type's single field. For example, id "3403fa10-49d1" with value "on" gives audio-button
     * metadata with state "on", and an id not listed there gives audio-button metadata with an
     * empty state, so the value is dropped.
     */
    public void logEventWithMetadata(String id, String metadata) {
        analyticsClient.trackTap(id, buildMetadata(id, metadata));
    }

    /**
     * Loading impression with a fixed id and no payload; it is also the fallback used by
     * logLoadingV2Impression when useV2 is off.
     */
    public void logLoadingImpression() {
        analyticsClient.track(NavSdkNavigationLoadingImpressionEvent.builder()
                .setEventId(NavSdkNavigationLoadingImpressionEnum.ID_FF5A2B05_8B79)
                .build());
    }

    /**
     * The V2 branch needs only the surface argument, so unlike logReroute and logCameraMode it
     * does not check routeProvider.
     */
    public void logLoadingV2Impression(NavigationSurfaceType surface) {
        if (!useV2) {
            logLoadingImpression();
        } else {
            analyticsClient.track(
                    NavSdkNavigationLoadingV2ImpressionEvent.builder()
                            .setEventId(NavSdkNavigationLoadingV2ImpressionEnum.ID_FF5A2B05_8B79)
                            .setPayload(
                                    NavSdkNavigationLoadingV2ImpressionPayload.builder()
                                            .setSurface(surface)
                                            .build()
                            )
                            .build());
        }
    }

    /**
     * A null name becomes an empty string, so the payload always carries a non-null mode.
     */
    public void logCameraMode(String name, NavigationSurfaceType surface) {
        NavigationCameraModePayload.Builder builder = NavigationCameraModePayload.builder()
                .setMode(name == null ? "" : name);
        // Uses the same gating as logReroute: surface and lifecycle map are added only with useV2
        // on and a non-null provider.
        if (useV2 && routeProvider != null) {
            builder.setSurface(surface)
                    .setSurfaceLifecycleStateMap(
                            AppSurfaceStateMapper.mapSurfaceLifecycleStates(
                                    routeProvider.getStates()
                            )
                    );
        }
        // Built after the optional surface fields so they are included in the payload.
        NavigationCameraModePayload payload = builder.build();
        analyticsClient.track(NavSDKNavigationViewSetImpressionEvent.builder()
                        .setEventId(NavSDKNavigationViewSetImpressionEnum.ID_5297AE96_2E9B)
                        .setPayload(payload)
                        .build());
    }

    /**
     * Shares event class and id with logDirectionsListShowImpression; the two differ only in the
     * event type, TAP here.
     */
    public void logDirectionsListShow() {
        analyticsClient.track(NavSdkNavigationDirectionsListShowCustomEvent.builder()
                .setEventId(NavSdkNavigationDirectionsListShowCustomEnum.ID_6DD9007E_7186)
                .setEventType(AnalyticsEventType.TAP)
                .build());
    }

    /**
     * Same event as logDirectionsListShow but typed IMPRESSION, so the two can be told apart only
     * by event type.
     */
    public void logDirectionsListShowImpression() {
        analyticsClient.track(NavSdkNavigationDirectionsListShowCustomEvent.builder()
                .setEventId(NavSdkNavigationDirectionsListShowCustomEnum.ID_6DD9007E_7186)
                .setEventType(AnalyticsEventType.IMPRESSION)
                .build());
    }

    /**
     * The caller builds the payload; this only wraps it. Added, removed and selected markers all
     * use NavigationRouteMarkerPayload and differ only in event class and id.
     */
    public void logRouteMarkerAdded(NavigationRouteMarkerPayload payload) {
        analyticsClient.track(NavigationRouteMarkerAddedImpressionEvent.builder()
                .setEventId(NavigationRouteMarkerAddedImpressionEnum.ID_1D147738_0410)
                .setPayload(payload)
                .build());
    }

    /**
     * Caller-built marker payload forwarded unchanged under the removed-marker event id.
     */
    public void logRouteMarkerRemoved(NavigationRouteMarkerPayload payload) {
        analyticsClient.track(NavigationRouteMarkerRemovedImpressionEvent.builder()
                .setEventId(NavigationRouteMarkerRemovedImpressionEnum.ID_6A03FBC5_0A48)
                .setPayload(payload)
                .build());
    }

    /**
     * Caller-built alert payload forwarded unchanged under a fixed id.
     */
    public void logNotificationAlert(NavigationNotificationAlertPayload payload) {
        analyticsClient.track(NavigationNotificationAlertImpressionEvent.builder()
                .setEventId(NavigationNotificationAlertImpressionEnum.ID_69572C03_AD1E)
                .setPayload(payload)
                .build());
    }

    /**
     * Caller-built marker payload forwarded unchanged under the selected-marker event id.
     */
    public void logRouteMarkerSelected(NavigationRouteMarkerPayload payload) {
        analyticsClient.track(NavigationRouteMarkerSelectedImpressionEvent.builder()
                .setEventId(NavigationRouteMarkerSelectedImpressionEnum.ID_197BA8E7_D19F)
                .setPayload(payload)
                .build());
    }

    /**
     * true selects the walking-navigation impression and false the detach impression; neither
     * carries a payload, so the boolean is recorded only through which event is sent.
     */
    public void logWalkingNavigation(boolean walking) {
        AnalyticsEvent event;

        if(walking)
            event = WalkingNavigationImpressionEvent.builder()
                    .setEventId(WalkingNavigationImpressionEnum.ID_341EF82E_2DA0).build();
        else
            event = WalkingNavigationDetachImpressionEvent.builder()
                    .setEventId(WalkingNavigationDetachImpressionEnum.ID_1C294F41_7DD3).build();

        analyticsClient.track(event);
    }

    /**
     * The state is recorded as its toString text, so the logged value depends on
     * NavigationState2's string form; a null state throws before anything is tracked.
     */
    public void logNavigationState(NavigationState2 state) {
        NavigationStateCustomEventPayload payload = NavigationStateCustomEventPayload.builder()
                .setState(state.toString())
                .build();

        NavigationStateCustomEvent event = NavigationStateCustomEvent.builder()
                .setEventId(NavigationStateCustomEnum.ID_349607D9_105D)
                .setPayload(payload)
                .build();

        analyticsClient.track(event);
    }

    /**
     * A null sound mode becomes an empty string in the payload.
     */
    public void logSoundMode(String soundMode) {
        NavigationSoundModeEventPayload payload = NavigationSoundModeEventPayload.builder()
                .setSoundMode(soundMode == null ? "" : soundMode)
                .build();

        NavexNavigationSoundModeSetCustomEvent event = NavexNavigationSoundModeSetCustomEvent.builder()
                .setEventId(NavexNavigationSoundModeSetCustomEnum.ID_D2E31810_6486)
                .setPayload(payload)
                .build();

        analyticsClient.track(event);
    }

    /**
     * A null tap source becomes an empty string in the payload.
     */
    public void logCompassTap(String tapSource) {
        NavSdkNavigationCompassTapEventPayload payload = NavSdkNavigationCompassTapEventPayload.builder()
                .setTapSource(tapSource == null ? "" : tapSource)
                .build();

        NavSdkNavigationCompassTapEvent event = NavSdkNavigationCompassTapEvent.builder()
                .setEventId(NavSdkNavigationCompassTapEnum.ID_985E8368_31B4)
                .setPayload(payload)
                .build();

        analyticsClient.track(event);
    }

    /**
     * incidentUuid is passed through as given; unlike the string fields of several other methods
     * here, it gets no null-to-empty replacement.
     */
    public void logIncidentConfirmation(boolean confirmed, String incidentUuid) {
        NavigationIncidentConfirmationEventPayload payload = NavigationIncidentConfirmationEventPayload.builder()
                .setConfirmed(confirmed)
                .setIncidentUuid(incidentUuid)
                .build();

        NavigationIncidentConfirmationEvent event = NavigationIncidentConfirmationEvent.builder()
                .setEventId(NavigationIncidentConfirmationEventEnum.ID_4CC99634_3016)
                .setPayload(payload)
                .build();

        analyticsClient.track(event);
    }

    /**
     * Only builds the event and returns it without calling the tracker, so the caller decides
     * whether and when it is sent.
     */
    public AnalyticsEvent buildMapMarkerLifecycleEvent(String markerId, NavigationMarkerSize markerSize) {
        return NavigationMapMarkerLifecycleEvent.builder()
                .setEventId(NavigationMapMarkerLifecycleEventEnum.ID_0F37A8BD_5D93)
                .setPayload(
                        NavigationMapMarkerLifecyclePayload.builder()
                                .setMarkerId(markerId)
                                .setMarkerSize(markerSize)
                                .build())
                .build();
    }

    /**
     * The boolean response is the payload's only field.
     */
    public void logIncidentFeedbackResponse(boolean feedbackResponse) {
        analyticsClient.track(
                NavigationIncidentFeedbackResponseCustomEvent.builder()
                        .setEventId(NavigationIncidentFeedbackResponseCustomEnum.ID_911D6BEA_EBD0)
                        .setPayload(NavigationIncidentFeedbackResponseCustomEventPayload.builder()
                                .setResponse(feedbackResponse)
                                .build())
                        .build());
    }

    // Picks the metadata type that belongs to the given event id.
    private AnalyticsMetadata buildMetadata(String id, String metadataValue) {
        // Java's string switch compares ids with equals, and a null id throws NullPointerException
        // before any case is tried.
        switch (id) {
            case "6938f00c-e892":
                return buildOffTripMetadata(metadataValue);
            case "3403fa10-49d1":
                return buildAudioButtonMetadata(metadataValue);
            case "85e2d68f-e239":
            case "cdb2c9a9-a46a":
            case "ce58f52b-fcf6":
            case "bd09af90-b192":
            case "5d272159-883e":
            case "5c8afed1-5293":
                // All six ids above share provider-selection metadata, with the value stored as
                // the provider name.
                return buildProviderSelectionMetadata(metadataValue);
            case "93476b3a-7c81":
                // This id gets camera-mode metadata, with the value stored as the mode.
                return buildCameraModeMetadata(metadataValue);
            default:
                // Unlisted ids still get metadata: an audio-button record whose state is empty,
                // because null is turned into "" below, so the caller's value is discarded.
                return buildAudioButtonMetadata(null);
        }
    }

    /**
     * This builder and the three below map a null value to an empty string, so the one field each
     * metadata record has is never null.
     */
    private NavigationAudioButtonMetadata buildAudioButtonMetadata(String metadataValue) {
        return NavigationAudioButtonMetadata.builder()
                .state(metadataValue == null ? "" : metadataValue)
                .build();
    }

    /**
     * Stores the value as the camera mode.
     */
    private NavigationCameraModeMetadata buildCameraModeMetadata(String metadataValue) {
        return NavigationCameraModeMetadata.builder()
                .mode(metadataValue == null ? "" : metadataValue)
                .build();
    }

    /**
     * Stores the value as the provider name.
     */
    private NavigationProviderSelectionMetadata buildProviderSelectionMetadata(String metadataValue) {
        return NavigationProviderSelectionMetadata.builder()
                .providerName(metadataValue == null ? "" : metadataValue)
                .build();
    }

    /**
     * Stores the value as the destination type.
     */
    private OffTripNavigateImpressionMetadata buildOffTripMetadata(String metadataValue) {
        return OffTripNavigateImpressionMetadata.builder()
                .destinationType(metadataValue == null ? "" : metadataValue)
                .build();
    }

    /**
     * Copies the three zoom levels as given, with no check on their order or range.
     */
    private MapPinchZoomChangesMetadata buildPinchZoomMetadata(int lastZoomLevel, int minZoomLevel, int maxZoomLevel) {
        return MapPinchZoomChangesMetadata.builder()
                .lastZoomLevel(lastZoomLevel)
                .minZoomLevel(minZoomLevel)
                .maxZoomLevel(maxZoomLevel)
                .build();
    }

    /**
     * Copies thirteen metadata fields one to one into the payload; a field added to the metadata
     * reaches this event only if it is also copied here.
     */
    private void sendProviderLaunchEvent(NavigationProviderLaunchMetadata metadata) {
        NavigationProviderLaunchEventPayload.Builder builder = NavigationProviderLaunchEventPayload.builder()
                .setDefaultProviderName(metadata.defaultProviderName())
                .setProviderAppVersion(metadata.providerAppVersion())
                .setProviderName(metadata.providerName())
                .setDestinationLat(metadata.destinationLat())
                .setDestinationLng(metadata.destinationLng())
                .setDestinationAddress(metadata.destinationAddress())
                .setRouteReasons(metadata.routeReasons())
                .setRouteCount(metadata.routeCount())
                .setRouteIndex(metadata.routeIndex())
                .setTransportType(metadata.transportType())
                .setAutoNavigate(metadata.autoNavigate())
                .setAvoidHighways(metadata.avoidHighways())
                .setAvoidTolls(metadata.avoidTolls());

        // Sent after the string-id impression that logProviderLaunch tracks first.
        analyticsClient.track(NavigationProviderLaunchedEvent.builder()
                .setEventId(NavigationProviderLaunchedEnum.ID_C4E4625F_254A)
                .setPayload(builder.build())
                .build());
    }

}
