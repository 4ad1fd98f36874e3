/*
 * Each method creates a new PluginSwitch from the shared "maps_navigation_mobile" string, its own
 * key string and false.
 */
package nav.plugin.workers;

import app.plugin.factory.PluginSwitch;

public class DefaultWorkerPluginSwitches implements WorkerPluginSwitches {
    @Override
    public PluginSwitch routeSimulationSwitch() {
        return PluginSwitch.create("maps_navigation_mobile", "route_simulation_worker_plugin_switch", false);
    }

    /**
     * Reported by AlternateRouteWorkerPlugin.pluginSwitch.
     */
    @Override
    public PluginSwitch alternateRouteSwitch() {
        return PluginSwitch.create("maps_navigation_mobile", "alternate_route_tap_to_select_worker_plugin_switch", false);
    }
}
