/*
 * Turns one payout-details card into at most one grid row: the header card's title, shown with
 * default padding. The plugin's applicability comes from the card's isHeaderCard check, and its
 * switch comes from the provider's getPayoutDetailsListener.
 */
package com.uber.payout_details

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.RichTextItem
import com.uber.model.core.generated.freight.ufc.presentation.EarningsHubPayoutDetailsCard
import ui.grid.GridAdapter.GridItem

/**
 * Plugin that creates header view item binders
 */
class HeaderCardPlugin : PluginFactory<EarningsHubPayoutDetailsCard, List<GridItem<*>>> {
    override fun isApplicable(dynamicDependency: EarningsHubPayoutDetailsCard): Boolean =
        hasHeaderCard(dynamicDependency)

    override fun createNewPlugin(dynamicDependency: EarningsHubPayoutDetailsCard): List<GridItem<*>> =
        buildComponents(dynamicDependency)

    override fun pluginSwitch(): PluginSwitch = PayoutDetailsProvider.COMPANION.createPayoutDetailsProvider().getPayoutDetailsListener()

    private fun buildComponents(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): List<GridItem<*>> {
        val components = mutableListOf<GridItem<*>>()
        // The whole chain is null-safe, so a missing headerCard, viewModel or title gives an empty
        // list. No divider follows this header, unlike the centered variant.
        earningsHubPayoutDetailsCard.headerCard?.viewModel?.title()?.let {
            val headerItem = RichTextItem(it)
            headerItem.padding = Padding.defaultPadding()
            components.add(headerItem)
        }

        return components
    }

    private fun hasHeaderCard(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): Boolean =
        earningsHubPayoutDetailsCard.isHeaderCard()
}
