package app.incident;

/** Describes the various higher level things that could change the currently selected Route. */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum RerouteType2 {
  // Constant order fixes the ordinal values, so reordering changes ordinal() and compareTo
  // results.
  ALTERNATE_ROUTE_EXTERNAL,
  ALTERNATE_ROUTE_MAP_MATCHED,
  TRAFFIC_BASED_REROUTE,
  INCIDENT_BASED_REROUTE,
  CLOSURE_BASED_REROUTE
}
