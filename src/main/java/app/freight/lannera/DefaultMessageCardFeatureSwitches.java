/*
 * Creates the two message card switches anew on each call. Both use the freight_mobile namespace
 * with false as the third argument, unlike the card switches, which pass true.
 */
package app.freight.lannera;

import app.plugin.factory.PluginSwitch;

public class DefaultMessageCardFeatureSwitches implements MessageCardFeatureSwitches {

    @Override
    public PluginSwitch miviTraMessageSwitch() {
        return PluginSwitch.create("freight_mobile", "job_earnings_card_freight_message_card", false);
    }

    @Override
    public PluginSwitch lanneRaSwitch() {
        return PluginSwitch.create("freight_mobile", "job_earnings_card_freight_display_messaging_card", false);
    }
}
