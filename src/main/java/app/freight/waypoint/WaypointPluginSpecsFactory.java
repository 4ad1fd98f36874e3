/*
 * Returns a new WaypointPluginSpecsImpl on each call; no instance is cached.
 */
package app.freight.waypoint;

public class WaypointPluginSpecsFactory {

    public static WaypointPluginSpecs create() {
        return new WaypointPluginSpecsImpl();
    }

}
