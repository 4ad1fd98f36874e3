/*
 * Supplies one PluginSwitch per card plugin, each created in the "freight_mobile" namespace with a
 * card-specific key and the same false third argument. The plugins get their switches through
 * PluginSwitchProvider.DEFAULT.create().
 */
package app.freight.cards

import app.plugin.factory.PluginSwitch

class PluginSwitches : PluginSwitchProvider {

    /**
     * Switch for the card that always returns an empty list.
     */
    override fun emptyCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "empty_card", false)

    override fun cancellationPolicyCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "cancellation_policy_card", false)

    override fun carrierCommitmentStatusCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "carrier_commitment_status_card", false)

    override fun commitmentRequirementCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "commitment_requirement_card", false)

    override fun viewCancellationPolicyCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "view_cancellation_policy_card", false)

    override fun actionableBannerCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "actionable_banner_card", false)

    /**
     * Read by SaveProductCardPlugin.pluginSwitch.
     */
    override fun saveProductCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "save_product_card", false)

    /**
     * Read by ListContentCardPlugin.pluginSwitch.
     */
    override fun listContentCardSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "list_content_card", false)
}
