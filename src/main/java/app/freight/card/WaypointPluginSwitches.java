/*
 * Declares one PluginSwitch per waypoint card plugin, and get returns whatever
 * CardSpecsFactory.create produces on each call.
 */
package app.freight.card;

import app.plugin.factory.PluginSwitch;

public interface WaypointPluginSwitches {
    static WaypointPluginSwitches get() {
        return CardSpecsFactory.create();
    }

    PluginSwitch contactSwitch();

    PluginSwitch addressSwitch();

    PluginSwitch reviewsSummarySwitch();

    PluginSwitch reviewsSummaryV2Switch();

    PluginSwitch infoFieldsSwitch();

    PluginSwitch mapSwitch();

    PluginSwitch notesSwitch();

    PluginSwitch appointmentSwitch();
}
