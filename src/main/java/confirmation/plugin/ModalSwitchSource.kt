/*
 * Exposes one PluginSwitch for each of five confirmation modals, and create builds the
 * implementation callers receive.
 */
package confirmation.plugin

import app.plugin.factory.PluginSwitch

/** The switch of each confirmation modal type. */
interface ModalSwitchSource {
    fun cancellationPolicyModalSwitch(): PluginSwitch

    fun bidDifferentiationModalSwitch(): PluginSwitch

    fun dedicatedLaneLearnMoreModalSwitch(): PluginSwitch

    fun biddingCounterOfferV2ModalSwitch(): PluginSwitch

    fun directSpotBiddingLearnMoreModalSwitch(): PluginSwitch

    companion object {
        /**
         * JvmStatic lets Java call ModalSwitchSource.create(); each call returns a new
         * ModalSwitchFactory.
         */
        @JvmStatic
        fun create(): ModalSwitchSource = ModalSwitchFactory()
    }
}
