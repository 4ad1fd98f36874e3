/*
 * Supplies the two filter-card plugin switches, each created under the "freight_mobile" group with
 * its own card key and true as the third argument.
 */
package freight.filtercard

import app.plugin.factory.PluginSwitch

/**
 * Freight plugin switch settings.
 */
class FreightPluginSwitches : PluginSwitchProvider {
    override fun savedSearchMiniCardSwitch(): PluginSwitch {
        return PluginSwitch.create(
            "freight_mobile",
            "saved_search_mini_card",
            true
        )
    }

    override fun noPriorSavedSearchSwitch(): PluginSwitch {
        return PluginSwitch.create(
            "freight_mobile",
            "no_prior_saved_search_card",
            true
        )
    }
}
