/*
 * Names the two message card switches; getInstance returns a new default set on every call.
 */
package app.freight.lannera;

import app.plugin.factory.PluginSwitch;

public interface MessageCardFeatureSwitches {
    static MessageCardFeatureSwitches getInstance() {
        return MessageCardFeatureSwitchesFactory.create();
    }

    PluginSwitch miviTraMessageSwitch();
    PluginSwitch lanneRaSwitch();
}
