package app.messages;

import app.plugin.factory.PluginSwitch;

/**
 * Exposes a plugin switch; create() delegates to PluginSwitchFactory.
 */
public interface PluginSwitchProvider {

    PluginSwitch pluginSwitch();

    static PluginSwitchProvider create() {
        return PluginSwitchFactory.create();
    }
}
