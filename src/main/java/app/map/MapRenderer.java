/*
 * Adds or removes collections of MapMarker as polylines, and sets the map state from an
 * AvoidableCollision value.
 */
package app.map;

import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.MapMarker;

import java.util.Collection;

public interface MapRenderer {
    void addPolylines(Collection<MapMarker> collection);

    void removePolylines(Collection<MapMarker> collection);

    void setMapState(AvoidableCollision avoidableCollision);
}
