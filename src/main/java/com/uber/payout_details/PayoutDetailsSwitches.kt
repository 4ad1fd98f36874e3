/*
 * Supplies the three plugin switches for the payout-details cards, all under the "freight_mobile"
 * namespace.
 */
package com.uber.payout_details

import app.plugin.factory.PluginSwitch

class PayoutDetailsSwitches : PayoutDetailsProvider {
    /**
     * Each switch is created with false as its last argument; each getter here names a different
     * card switch.
     */
    override fun getPayoutDetailsBuilder(): PluginSwitch = PluginSwitch.create("freight_mobile", "payout_details_centered_header_card", false)

    override fun getPayoutDetailsListener(): PluginSwitch = PluginSwitch.create("freight_mobile", "payout_details_header_card", false)

    override fun getPayoutDetailsParent(): PluginSwitch = PluginSwitch.create("freight_mobile", "payout_details_load_itemized_card", false)
}
