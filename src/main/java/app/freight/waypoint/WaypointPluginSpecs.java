/*
 * Declares one plugin switch per waypoint call-to-action. create returns a new
 * WaypointPluginSpecsImpl through WaypointPluginSpecsFactory, and each plugin calls it from
 * pluginSwitch.
 */
package app.freight.waypoint;

import app.plugin.factory.PluginSwitch;

public interface WaypointPluginSpecs {

    static WaypointPluginSpecs create() {
        return WaypointPluginSpecsFactory.create();
    }

    PluginSwitch arriveAtWaypointSwitch();

    PluginSwitch completeDeliverySwitch();

    PluginSwitch confirmTrailerNumberSwitch();

    PluginSwitch leaveWaypointSwitch();

    PluginSwitch headToFirstWaypointActionSheetSwitch();

    PluginSwitch arriveAtWaypointActionSheetSwitch();

    PluginSwitch leaveWaypointActionSheetSwitch();

    PluginSwitch completeDeliveryActionSheetSwitch();

    /**
     * A second trailer-number switch, separate from confirmTrailerNumberSwitch.
     */
    PluginSwitch confirmTrailerNumberV2Switch();

}
