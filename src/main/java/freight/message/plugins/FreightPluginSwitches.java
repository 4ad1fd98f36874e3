/*
 * Declares one plugin switch per freight message type. getInstance goes through
 * FreightPluginSwitchesFactory, which returns a new DefaultFreightPluginSwitches on each call.
 */
package freight.message.plugins;

import app.plugin.factory.PluginSwitch;

public interface FreightPluginSwitches {
    static FreightPluginSwitches getInstance() {
        return FreightPluginSwitchesFactory.create();
    }

    PluginSwitch mitaNix();
    PluginSwitch dispatchOfferRequest();
    PluginSwitch dispatchRequest();
    PluginSwitch infoMessage();
    PluginSwitch loadEvent();
    PluginSwitch loadEventV3();
    PluginSwitch permissionChange();
    PluginSwitch survey();
}
