/*
 * Supplies the push-update plugin switch, created from two fixed strings and false on every call.
 */
package nav.plugin.workers;

import app.plugin.factory.PluginSwitch;

public class DefaultPushUpdatePluginSwitches implements PushUpdatePluginSwitches {

    @Override
    public PluginSwitch pushUpdateSwitch() {
        return PluginSwitch.create("maps_navigation_mobile", "navigation_push_update_plugin_switch", false);
    }
}
