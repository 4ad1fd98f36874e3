/*
 * Supplies the resting configuration for every switch in PluginSwitches. Each method returns
 * PluginSwitch.create with the shared namespace "maps_navigation_mobile", its own key and a
 * default of false, so all plugins start disabled.
 */
package app.navigation.alert;

import app.plugin.factory.PluginSwitch;

/**
 *  Default implementation of PluginSwitches where all switches not enabled
 */
public class DefaultPluginSwitches implements PluginSwitches {

    /**
     * Each call invokes PluginSwitch.create again instead of returning a kept instance. The second
     * argument is the key that tells switches apart, and false is the default this class provides.
     */
    @Override
    public PluginSwitch routeMarkerPluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "navigation_route_map_marker_plugin_switch",
                false);
    }

    @Override
    public PluginSwitch trafficCongestionPluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "traffic_congestion_worker_plugin_switch",
                false);
    }

    @Override
    public PluginSwitch riderPreferredRoutePluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "rider_preferred_route_worker_plugin_switch",
                false);
    }

    /**
     * The key string passed here reads differently from the method name. Callers reach the switch
     * through the method, while PluginSwitch.create receives only the key.
     */
    @Override
    public PluginSwitch ixleTixPluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "side_of_street_worker_plugin_switch",
                false);
    }

    @Override
    public PluginSwitch averageSeldaBexPluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "average_speed_camera_worker_plugin_switch",
                false);
    }

    @Override
    public PluginSwitch notificationPluginSwitch() {
        return PluginSwitch.create(
            "maps_navigation_mobile",
            "notification_worker_plugin_switch",
            false);
    }

    @Override
    public PluginSwitch basemapOverridePluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "navigation_basemap_override_worker_plugin_switch",
                false);
    }

    @Override
    public PluginSwitch phoneticInstructionsPluginSwitch() {
        return PluginSwitch.create(
                "maps_navigation_mobile",
                "phonetic_instructions_plugin_switch",
                false);
    }

}
