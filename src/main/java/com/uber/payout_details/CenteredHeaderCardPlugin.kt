/*
 * Turns one payout-details card into grid rows for its centered header: a title row, a subtitle
 * row and a closing module divider. isApplicable gates createNewPlugin, and pluginSwitch supplies
 * the switch that governs this plugin, taken from the provider's getPayoutDetailsBuilder.
 */
package com.uber.payout_details

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.RichTextViewItem
import com.uber.model.core.generated.freight.ufc.presentation.EarningsHubPayoutDetailsCard
import divider.DividerItemBinder
import divider.DividerType
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem

/**
 * Plugin that creates header view item binders
 */
class CenteredHeaderCardPlugin : PluginFactory<EarningsHubPayoutDetailsCard, List<GridItem<*>>> {

    /**
     * Applicability comes from the card's own isCenteredHeaderCard check, not from
     * centeredHeaderCard being non-null, so buildComponents can still return an empty list.
     */
    override fun isApplicable(dynamicDependency: EarningsHubPayoutDetailsCard): Boolean =
        hasCenteredHeaderCard(dynamicDependency)

    override fun createNewPlugin(dynamicDependency: EarningsHubPayoutDetailsCard): List<GridItem<*>> =
        buildComponents(dynamicDependency)

    override fun pluginSwitch(): PluginSwitch = PayoutDetailsProvider.COMPANION.createPayoutDetailsProvider().getPayoutDetailsBuilder()

    private fun buildComponents(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): List<GridItem<*>> {
        val components = mutableListOf<GridItem<*>>()
        // A null centeredHeaderCard gives an empty list. Otherwise the divider is always added,
        // even when title and subtitle are both null, so a card with only a title yields [title
        // row, divider].
        earningsHubPayoutDetailsCard.centeredHeaderCard?.let { centeredHeaderCard ->
            centeredHeaderCard.title?.let {
                val headerItem = RichTextViewItem(it)
                headerItem.padding = Padding.horizontalPadding()
                components.add(headerItem)
            }
            centeredHeaderCard.subtitle?.let {
                val headerItem = RichTextViewItem(it)
                // Of the four edges only the last gets a spacing, ui__spacing_unit_4x, and the
                // other three are SPACING_0X; the title row instead uses horizontal padding only.
                headerItem.padding = (
                    Padding.ofEdges(
                        Padding.SPACING_0X,
                        Padding.SPACING_0X,
                        Padding.SPACING_0X,
                        R.dimen.ui__spacing_unit_4x
                    )
                )
                components.add(headerItem)
            }
            components.add(DividerItemBinder(DividerType.module()))
        }
        return components
    }

    private fun hasCenteredHeaderCard(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): Boolean =
        earningsHubPayoutDetailsCard.isCenteredHeaderCard()
}
