/*
 * Parses a hand-written guidance JSON with Gson into a RouteSegmentInfo and builds a
 * NavigationSession from it and a fixed request. The checks trace the current step back to the
 * parsed data: its route, the points left and shown, and its incidents. Two further cases cover a
 * step whose coordinates are emptied and guidance whose banner is NONE.
 */
package com.zalrilix.android.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zalrilix.android.location.UberLatLng;

import app.navigation.RouteSegmentInfo;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import provider.RouteCallback;

/** A guidance update of the navigation engine becomes the session's route steps. */
public class NavigationSessionTest {

    /**
     * A four-point route running north along longitude -122 in steps of 0.001 degrees; the %s slot
     * is the destination name, which guidance fills with a route id.
     */
    private static final String ROUTE =
            "{\"coordinates\":[{\"latitude\":37.0,\"longitude\":-122.0},{\"latitude\":37.001,\"longitude\":-122.0},"
                    + "{\"latitude\":37.002,\"longitude\":-122.0},{\"latitude\":37.003,\"longitude\":-122.0}],"
                    + "\"durationSeconds\":600,\"distanceMeters\":330.0,\"destinationName\":\"%s\","
                    + "\"maneuvers\":[],\"reminders\":[],\"alerts\":[]}";

    /**
     * The signal becomes the banner. Location and the second alternate both use route-1, the two
     * step entries end at coordinate indexes 2 and 3, and only the second incidents entry holds an
     * incident.
     */
    private static RouteSegmentInfo guidance(String signal) {
        String json = "{\"count\":1,\"banner\":\"" + signal + "\","
                + "\"location\":" + String.format(ROUTE, "route-1") + ","
                + "\"alternates\":[" + String.format(ROUTE, "route-0") + "," + String.format(ROUTE, "route-1") + "],"
                + "\"alerts\":[],\"furnitureInfo\":[],\"cameras\":[],"
                + "\"steps\":[{\"data\":{\"coordinateIndex\":2}},{\"data\":{\"coordinateIndex\":3}}],"
                + "\"incidents\":[{\"incidents\":[]},{\"incidents\":[{\"incidentUuid\":\"incident-7\"}]}]}";
        return new Gson().fromJson(json, RouteSegmentInfo.class);
    }

    /**
     * Only the route options and locale are set; the session's navigationMetadata returns the
     * route options given here.
     */
    private static final NavigationRequest REQUEST = new NavigationRequest() {
        @Override public OriginOptions getOrigin() { return null; }
        @Override public DestinationOptions getDestination() { return null; }
        @Nullable @Override public DistanceUnit2 getRouteOptions() { return DistanceUnit2.IMPERIAL; }
        @Nullable @Override public Locale getLocale() { return Locale.US; }
        @Nullable @Override public RouteCallback getRouteCallback() { return null; }
    };

    @Test
    public void guidanceBuildsTheCurrentStepFromTheEngineRoute() {
        NavigationSession session = new NavigationSession(REQUEST, NavigationState2.NAVIGATING,
                guidance("STRONG"), null, "Dock 4", null);

        assertTrue(session.hasGuidance());
        assertEquals(2, session.getSteps().size());
        NavigationRouteState current = session.getCurrentStep();
        assertEquals("route-1", current.getRouteId());
        // Four route points with the first one passed leave three remaining; the first step ends
        // at coordinate index 2, so the visible part is indexes 1 and 2, which are the first two
        // remaining points.
        assertEquals(4, current.getRoutePoints().size());
        // the point already passed is dropped from what remains of the route
        assertEquals(Arrays.asList(new UberLatLng(37.001, -122.0), new UberLatLng(37.002, -122.0),
                new UberLatLng(37.003, -122.0)), current.getRemainingPoints());
        // only the points up to the end of the first step show
        assertEquals(current.getRemainingPoints().subList(0, 2), current.getVisiblePoints());
        // incident-7 exists only in the second incidents entry, so the current step reads that
        // entry.
        assertEquals("incident-7", current.getIncidents().get(0).incidentUuid());
        assertEquals(DistanceUnit2.IMPERIAL, session.navigationMetadata());
    }

    @Test
    public void aRouteWithoutPointsHasNoVisiblePoints() {
        RouteSegmentInfo guidance = guidance("STRONG");
        // Emptying the second step's coordinates must not fail; the current step then has neither
        // remaining nor visible points.
        guidance.getSteps()[1].coordinates.clear();

        NavigationSession session = new NavigationSession(REQUEST, NavigationState2.NAVIGATING,
                guidance, null, "Dock 4", null);

        assertTrue(session.getCurrentStep().getRemainingPoints().isEmpty());
        assertTrue(session.getCurrentStep().getVisiblePoints().isEmpty());
    }

    @Test
    public void withoutSignalThereAreNoSteps() {
        NavigationSession session = new NavigationSession(REQUEST, NavigationState2.NAVIGATING_LOW_GPS,
                guidance("NONE"), null, null, null);

        assertFalse(session.hasGuidance());
        assertNull(session.getCurrentStep());
        assertNull(session.getSteps());
        // Even without steps the session still reports step index 1.
        assertEquals(1, session.getCurrentStepIndex());
    }
}
