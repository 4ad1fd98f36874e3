/*
 * Switch provider for the route-simulation and alternate-route worker plugins; create() returns
 * the default implementation through WorkerPluginSwitchesFactory.
 */
package nav.plugin.workers;

import app.plugin.factory.PluginSwitch;

public interface WorkerPluginSwitches {
    static WorkerPluginSwitches create() {
        return WorkerPluginSwitchesFactory.create();
    }

    PluginSwitch routeSimulationSwitch();

    PluginSwitch alternateRouteSwitch();

}
