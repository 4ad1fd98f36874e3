/*
 * Switch provider for the push-update plugin; create() delegates to
 * PushUpdatePluginSwitchesFactory for the default implementation.
 */
package nav.plugin.workers;

import app.plugin.factory.PluginSwitch;

public interface PushUpdatePluginSwitches {

    static PushUpdatePluginSwitches create() {
        return PushUpdatePluginSwitchesFactory.create();
    }

    PluginSwitch pushUpdateSwitch();
}
