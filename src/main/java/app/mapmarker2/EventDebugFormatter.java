package app.mapmarker2;

/**
 * Thrown when a marker query spans too many tiles to enumerate.
 */
class EventDebugFormatter extends Exception {
  EventDebugFormatter() {
    super("Marker query spans too many tiles");
  }
}
