package app.mapmarker2;

import java.util.HashSet;
import java.util.Set;

/**
 * Maintains a set of markers, providing additions and removals of new markers.
 */
class MarkerRegistry2 {

  private final Set<MapMarker> markers;

  public MarkerRegistry2() {
    markers = new HashSet<>();
  }

  /**
   * Inserts the marker
   *
   * @param mapMarker The mapMarker to insert
   */
  public void add(MapMarker mapMarker) {
    // A marker already in the set is not added again.
    markers.add(mapMarker);
  }

  /**
   * @param mapMarker The marker to remove.
   * @return A boolean indicating if the registry is empty.
   */
  public boolean remove(MapMarker mapMarker) {
    // Removing an absent marker is allowed. The result reports emptiness, not whether anything was
    // removed.
    markers.remove(mapMarker);
    return markers.isEmpty();
  }

  Set<MapMarker> getMarkers() {
    return markers;
  }
}
