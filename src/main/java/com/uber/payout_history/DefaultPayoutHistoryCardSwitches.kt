package com.uber.payout_history

import app.plugin.factory.PluginSwitch

/**
 * Each plugin's pluginSwitch() returns one of these through PayoutHistoryProvider.FACTORY.create(). Every
 * switch has its own key under one namespace, and all pass false.
 */
class DefaultPayoutHistoryCardSwitches : PayoutHistoryProvider {

    override fun availableBalanceCardSwitch(): PluginSwitch {
        return PluginSwitch.create("freight_mobile", "payout_history_payouts_available_balance_card", false)
    }

    override fun headerCardSwitch(): PluginSwitch {
        return PluginSwitch.create("freight_mobile", "payout_history_header_card", false)
    }

    override fun payoutItemCardSwitch(): PluginSwitch {
        return PluginSwitch.create("freight_mobile", "payout_history_payout_item_card", false)
    }

    override fun viewPayoutsButtonCardSwitch(): PluginSwitch {
        return PluginSwitch.create("freight_mobile", "payout_history_view_payouts_button_card", false)
    }

    override fun actionableBannerCardSwitch(): PluginSwitch {
        return PluginSwitch.create("freight_mobile", "payout_history_view_actionable_banner_card", false)
    }
}
