/*
 * Adds an onMapReady hook to the MapRenderer polyline and map-state methods.
 */
package app.map;

public interface MapCallbacks extends MapRenderer {
    void onMapReady();
}
