/*
 * Contract for adding and removing single markers, removing markers in bulk, and adding or
 * removing collision groups.
 */
package app.mapmarker2;

import java.util.Collection;

public interface MarkerRegistry {
    void addMarker(MapMarker marker);

    void addGroup(AvoidableCollision group);

    void removeMarker(MapMarker marker);

    void removeGroup(AvoidableCollision group);

    void removeMarkers(Collection<MapMarker> markers);
}
