/*
 * Defines the plugin switches for the confirmation modals. Each switch is created with
 * freight_mobile as its first argument, its own key, and false as its third argument.
 * ConfirmationModalPluginFactory reads bidDifferentiationModalSwitch through
 * ModalSwitchSource.create().
 */
package confirmation.plugin

import app.plugin.factory.PluginSwitch

class ModalSwitchFactory : ModalSwitchSource {

    override fun cancellationPolicyModalSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "cancellation_policy_modal", false)

    override fun bidDifferentiationModalSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "bid_differentiation_modal", false)

    override fun dedicatedLaneLearnMoreModalSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "dedicated_lane_learn_more_modal", false)

    override fun biddingCounterOfferV2ModalSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "bidding_counter_offer_v2_modal", false)

    override fun directSpotBiddingLearnMoreModalSwitch(): PluginSwitch =
        PluginSwitch.create("freight_mobile", "direct_spot_bidding_learn_more_modal", false)
}
