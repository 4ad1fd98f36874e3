/*
 * Supplies the switch for each waypoint plugin from a fixed key under the "freight_mobile"
 * namespace. Every method passes true as the third PluginSwitch.create argument. The class holds
 * no state, so each method call rebuilds its switch.
 */
package app.freight.waypoint;

import app.plugin.factory.PluginSwitch;

public class WaypointPluginSpecsImpl implements WaypointPluginSpecs {

    @Override
    public PluginSwitch arriveAtWaypointSwitch() {
        return PluginSwitch.create("freight_mobile", "arrive_at_waypoint", true);
    }


    @Override
    public PluginSwitch completeDeliverySwitch() {
        return PluginSwitch.create("freight_mobile", "complete_delivery_action", true);
    }

    @Override
    public PluginSwitch confirmTrailerNumberSwitch() {
        return PluginSwitch.create("freight_mobile", "confirm_trailer_number_action", true);
    }

    @Override
    public PluginSwitch leaveWaypointSwitch() {
        return PluginSwitch.create("freight_mobile", "leave_waypoint", true);
    }

    @Override
    public PluginSwitch headToFirstWaypointActionSheetSwitch() {
        return PluginSwitch.create("freight_mobile", "head_to_first_waypoint_action_sheet", true);
    }

    @Override
    public PluginSwitch arriveAtWaypointActionSheetSwitch() {
        // Keys are passed exactly as written, so editing one changes which switch this plugin is
        // read under.
        return PluginSwitch.create("freight_mobile", "arrive_at__waypoint_action_sheet", true);
    }

@Override
public PluginSwitch leaveWaypointActionSheetSwitch() {
    return PluginSwitch.create("freight_mobile", "leave_waypoint_action_sheet" , true);
}

    @Override
    public PluginSwitch completeDeliveryActionSheetSwitch() {
        return PluginSwitch.create("freight_mobile", "complete__delivery_action_sheet" , true);
    }

    @Override
    public PluginSwitch confirmTrailerNumberV2Switch() {
        // The v2 trailer-number key is independent of confirm_trailer_number_action, so the two
        // switches can be set separately.
        return PluginSwitch.create("freight_mobile", "waypoint_details_confirm_trailer_number_action_v2" , true);
    }


}
