/*
 * Declares one PluginSwitch accessor per navigation plugin, with defaults() returning the resting
 * set.
 */
package app.navigation.alert;

import app.plugin.factory.PluginSwitch;

/**
 *  Holds all of the plugin switches
 */
public interface PluginSwitches {

    /**
     *  Gets the default (resting) plugin switches
     */

    public static PluginSwitches defaults() {
        // Delegates to PluginSwitchesFactory, which returns a DefaultPluginSwitches, so every
        // switch starts off.
        return PluginSwitchesFactory.create();
    }

    public PluginSwitch routeMarkerPluginSwitch();

    public PluginSwitch trafficCongestionPluginSwitch();

    public PluginSwitch riderPreferredRoutePluginSwitch();

    public PluginSwitch ixleTixPluginSwitch();

    public PluginSwitch averageSeldaBexPluginSwitch();

    public PluginSwitch notificationPluginSwitch();

    public PluginSwitch basemapOverridePluginSwitch();

    public PluginSwitch phoneticInstructionsPluginSwitch();
}
