package tracking;

import logging.Logger;

/**
 * The app-wide tracker for plain named events (the map screen reports "map_load" through it). Each
 * event goes to the log under the event's name.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name) {
        Logger.forEvent(name).log(name);
    }
}
