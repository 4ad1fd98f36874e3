package app.messages;

import app.plugin.factory.PluginSwitch;

public class RamenPluginSwitch implements PluginSwitchProvider {

    @Override
    public PluginSwitch pluginSwitch() {
        // Returns a new switch with fixed namespace, key and flag.
        return PluginSwitch.create("freight_mobile", "app_messages_ramen_plugin_switch", true);
    }
}
