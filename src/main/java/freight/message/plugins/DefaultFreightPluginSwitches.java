/*
 * Supplies the default switch for each freight message plugin. Every getter calls
 * PluginSwitch.create with the "freight_mobile" namespace, its own key and true, so nothing is
 * held between calls.
 */
package freight.message.plugins;

import app.plugin.factory.PluginSwitch;

public class DefaultFreightPluginSwitches implements FreightPluginSwitches {
    @Override
    public PluginSwitch mitaNix() {
        // The key here is "bid_won", not a name derived from the method; the MitaNix factory looks
        // up its switch through this getter.
        return PluginSwitch.create("freight_mobile", "bid_won", true);
    }

    @Override
    public PluginSwitch dispatchOfferRequest() {
        return PluginSwitch.create("freight_mobile", "dispatch_offer_request", true);
    }

    @Override
    public PluginSwitch dispatchRequest() {
        return PluginSwitch.create("freight_mobile", "dispatch_request", true);
    }

    @Override
    public PluginSwitch infoMessage() {
        return PluginSwitch.create("freight_mobile", "info_message", true);
    }

    @Override
    public PluginSwitch loadEvent() {
        return PluginSwitch.create("freight_mobile", "load_event", true);
    }

    @Override
    public PluginSwitch loadEventV3() {
        return PluginSwitch.create("freight_mobile", "load_event_v3", true);
    }

    @Override
    public PluginSwitch permissionChange() {
        return PluginSwitch.create("freight_mobile", "permission_change", true);
    }

    @Override
    public PluginSwitch survey() {
        return PluginSwitch.create("freight_mobile", "survey", true);
    }
}
