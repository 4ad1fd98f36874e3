/*
 * Creates each card switch anew on every call. All four use the freight_mobile namespace with true
 * as the third argument, whereas the message card switches pass false.
 */
package app.freight.lannera;

import app.plugin.factory.PluginSwitch;

public class DefaultCardFeatureSwitches implements CardFeatureSwitches {

    @Override
    public PluginSwitch docsCenterSwitch() {
        // A new PluginSwitch is built on every call, so callers get a distinct object each time.
        return PluginSwitch.create("freight_mobile", "docs_center_card", true);
    }

    @Override
    public PluginSwitch earningsSummarySwitch() {
        return PluginSwitch.create("freight_mobile", "earnings_summary_card", true);
    }

    @Override
    public PluginSwitch paymentsCenterSwitch() {
        return PluginSwitch.create("freight_mobile", "payments_center_card", true);
    }

    @Override
    public PluginSwitch paymentsLearnMoreSwitch() {
        return PluginSwitch.create("freight_mobile", "payments_learn_more_card", true);
    }
}
