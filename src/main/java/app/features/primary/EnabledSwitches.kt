/*
 * Implements PaymentFeatures by building a PluginSwitch for each carrier performance plugin, each
 * with "freight_mobile" as the first argument and true as the last. CarrierStatusCardPlugin,
 * EmptyStateCardPlugin and DividerCardPlugin read their switches as the properties
 * carrierStatusCard, emptyStateCard and dividerCard.
 */
package app.features.primary

import app.plugin.factory.PluginSwitch

/**
 * Plugin switches of the carrier performance card plugins. Each switch is created anew on every access.
 */
class EnabledSwitches : PaymentFeatures {
    override fun getIconUrlActionCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "icon_url_action_card",
            true
        )

    override fun getScoreCategoryCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "score_category_card",
            true
        )

    override fun getSendPerformanceReportCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "send_performance_report_card",
            true
        )

    override fun getCarrierStatusCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_status_card",
            true
        )

    override fun getEmptyStateCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "empty_state_card",
            true
        )

    /**
     * Read as the property emptyStateCardV2, which is separate from the emptyStateCard switch that
     * EmptyStateCardPlugin reads.
     */
    override fun getEmptyStateCardV2(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "empty_state_card_v2",
            true
        )

    /**
     * Unlike the other keys in this class, this key starts with carrier_management_.
     */
    override fun getDividerCard(): PluginSwitch =
        PluginSwitch.create(
            "freight_mobile",
            "carrier_management_divider_card",
            true
        )
}
