/*
 * Keeps markers and pucks in two separate maps keyed by id, so the same id can appear in both.
 * Putting an entry silently overwrites any earlier entry with that id. getMarker, removeMarker and
 * removePuck throw IllegalStateException when the id is absent, and hasPuck lets callers test for
 * a puck first.
 */
package com.zalrilix.android.map;

import java.util.HashMap;
import java.util.Map;

class MarkerRegistry {
    private final Map<String, Marker> markers = new HashMap<String, Marker>();
    private final Map<String, Puck> pucks = new HashMap<String, Puck>();

    private MarkerRegistry() {}

    static MarkerRegistry create() {
        return new MarkerRegistry();
    }

    void putMarker(String markerId, Marker marker) {
        markers.put(markerId, marker);
    }

    void putPuck(String puckId, Puck puck) {
        pucks.put(puckId, puck);
    }

    Marker getMarker(String markerId) {
        checkMarker(markerId, true);
        return markers.get(markerId);
    }

    boolean hasPuck(String markerId) {
        return pucks.containsKey(markerId);
    }

    Marker removeMarker(String markerId) {
        checkMarker(markerId, true);
        return markers.remove(markerId);
    }

    Puck removePuck(String markerId) {
        checkPuck(markerId, true);
        return pucks.remove(markerId);
    }

    /**
     * With isManaged true it throws when the id is missing; with false it throws when the id is
     * already present.
     */
    private void checkMarker(String id, boolean isManaged) {
        if (markers.containsKey(id) != isManaged) {
            if (isManaged) {
                throw new IllegalStateException("Marker " + id + " is not being managed.");
            } else {
                throw new IllegalStateException("Marker " + id + " is already being managed.");
            }
        }
    }

    private void checkPuck(String id, boolean isManaged) {
        if (pucks.containsKey(id) != isManaged) {
            if (isManaged) {
                throw new IllegalStateException("Puck " + id + " is not being managed.");
            } else {
                throw new IllegalStateException("Puck " + id + " is already being managed.");
            }
        }
    }
}
