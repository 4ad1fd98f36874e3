/*
 * Implements RiderFeatures by building a PluginSwitch for each carrier management plugin. Each is
 * created with "freight_mobile" as the first argument and false as the last. Kotlin callers read
 * these getters as properties, such as headerCard or freightMessageCard, and the plugins'
 * pluginSwitch methods reach them that way through RiderFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginSwitch

/**
 * Plugin switches of the carrier management card plugins. Each switch is created anew on every access.
 */
class DisabledSwitches : RiderFeatures {
    /**
     * Read as the property dedicatedLanesTabCard by DedicatedLanesTabCardPlugin.pluginSwitch.
     * Unlike the header and message card keys, this key has no "carrier_management_card_" prefix.
     */
    override fun getDedicatedLanesTabCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_dedicated_lanes_tab_card",
            false
        )

    /**
     * Read as freightMessageCard by FreightMessageCardPlugin.pluginSwitch.
     */
    override fun getFreightMessageCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_card_freight_message_card",
            false
        )

    /**
     * Read as headerCard by HeaderCardPlugin.pluginSwitch; the key keeps the
     * carrier_management_card_ prefix.
     */
    override fun getHeaderCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_card_header_card",
            false
        )

    override fun getBalanceCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_card_balance_card",
            false
        )

    override fun getActionableBannerCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_card_actionable_banner_card",
            false
        )

    override fun getListContentCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_list_content_card",
            false
        )

    /**
     * Plugins refer to these properties by name through RiderFeatures.FACTORY:
     * LanneRaPlugin, HeaderCardPlugin, FreightMessageCardPlugin and
     * DedicatedLanesTabCardPlugin.
     */
    override fun getFreightLanneRaCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_freight_display_messaging_card",
            false
        )

    override fun getHorizontalButtonGroupCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_horizontal_button_group_card",
            false
        )

    /**
     * Its key has the same carrier_management_ prefix as the other keys in this class.
     */
    override fun getCarrierPayoutHeaderCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_carrier_payout_header_card",
            false
        )
}
