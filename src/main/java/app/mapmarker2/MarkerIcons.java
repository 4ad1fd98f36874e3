package app.mapmarker2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The view holders of the markers a view manager currently shows, by marker.
 */
final class MarkerIcons {
  private final Map<MapMarker, MarkerViewHolder> holders = new HashMap<>();

  MarkerViewHolder get(MapMarker marker) {
    return holders.get(marker);
  }

  void put(MapMarker marker, MarkerViewHolder holder) {
    holders.put(marker, holder);
  }

  MarkerViewHolder remove(MapMarker marker) {
    return holders.remove(marker);
  }

  Set<MapMarker> markers() {
    return holders.keySet();
  }
}
