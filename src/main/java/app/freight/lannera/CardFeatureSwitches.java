/*
 * Names the four switches that gate the card plugins. getInstance builds a new default set through
 * the factory on every call.
 */
package app.freight.lannera;

import app.plugin.factory.PluginSwitch;

public interface CardFeatureSwitches {
    static CardFeatureSwitches getInstance() {
        return CardFeatureSwitchesFactory.create();
    }

    PluginSwitch earningsSummarySwitch();
    PluginSwitch docsCenterSwitch();
    PluginSwitch paymentsCenterSwitch();
    PluginSwitch paymentsLearnMoreSwitch();
}
