/*
 * Declares one plugin switch accessor per freight feed card and a static create() that returns the
 * factory's default implementation. The shared FEATURE_KEY groups all the switch names.
 */
package freight.flags;

import app.plugin.factory.PluginSwitch;

/**
 * Plugin switches for the freight feed cards.
 */
public interface FreightFlags {

    static FreightFlags create() {
        // Each call yields a new DefaultFreightFlags; no instance is cached.
        return FreightFlagsFactory.create();
    }

    // Matches config key 'freight_mobile'
    String FEATURE_KEY = "freight_mobile";

    PluginSwitch dedicatedLaneUpsellCardFlag();

    PluginSwitch driverProfileAndPermissionFlag();

    PluginSwitch headerFlag();

    PluginSwitch headerWithSortFlag();

    PluginSwitch iconMessageFlag();

    PluginSwitch infoFieldsFlag();

    PluginSwitch spaceFlag();

    PluginSwitch alertCardFlag();

    PluginSwitch createSavedSearchCardFlag();

    PluginSwitch dedicatedIxteRenFlag();

    PluginSwitch jobCardFlag();

    PluginSwitch noJobCardFlag();

    PluginSwitch trailerPoolSignUpCardFlag();

    PluginSwitch upsellCardV2Flag();

    PluginSwitch offerCardFlag();

}
