/*
 * Turns an itemized load card into a tappable row followed by a section divider. A tap on the row
 * records an analytics event and then reports the product UUID to ItemizedCardListener; the
 * payout-details interactor implements that listener and opens job details. Both collaborators
 * come from PayoutDetailsDependencies at tap time.
 */
package com.uber.payout_details

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.payoutLoadItemizedCard.PayoutLoadItemizedCardBinder
import com.uber.model.core.analytics.generated.platform.analytics.freight.PayoutDetailsLoadTapMetadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.EarningsHubPayoutDetailsCard
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem

/**
 * Plugin that creates PayoutLoadItemizedCard view item binders
 */
class PayoutLoadItemizedCardPlugin(private val dependencies: PayoutDetailsDependencies) : PluginFactory<EarningsHubPayoutDetailsCard, List<GridItem<*>>> {
    /**
     * Both getters are called on every tap, not once at construction, so they must stay valid for
     * as long as the row is shown.
     */
    interface PayoutDetailsDependencies {
        fun getPresidioAnalytics(): AnalyticsTracker
        fun getItemizedCardListener(): ItemizedCardListener
    }

    /**
     * Receives the product UUID of a tapped load row.
     */
    interface ItemizedCardListener {
        fun onLoadTapped(loadUUID: UUID)
    }

    override fun isApplicable(dynamicDependency: EarningsHubPayoutDetailsCard): Boolean =
        hasItemizedCard(dynamicDependency)

    override fun createNewPlugin(dynamicDependency: EarningsHubPayoutDetailsCard): List<GridItem<*>> =
        buildComponents(dynamicDependency)

    override fun pluginSwitch(): PluginSwitch = PayoutDetailsProvider.COMPANION.createPayoutDetailsProvider().getPayoutDetailsParent()

    private fun buildComponents(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): List<GridItem<*>> {
        val components = mutableListOf<GridItem<*>>()
        earningsHubPayoutDetailsCard.payoutLoadItemizedCard?.let { itemizedCard ->
            val row = PayoutLoadItemizedCardBinder(itemizedCard).apply {
                clickListener = (object : ItemClickListener {
                    override fun onItemViewClicked() {
                        // productUUID is read when the tap happens. If the product or its UUID is
                        // null, the tap does nothing at all: no analytics, no callback.
                        itemizedCard.product?.productUUID?.let {
                            // The analytics event is recorded before the listener runs, so it is
                            // logged even if the navigation that follows fails.
                            dependencies.getPresidioAnalytics().trackCustom("da468fff-757c", PayoutDetailsLoadTapMetadata(it.toString()))
                            dependencies.getItemizedCardListener().onLoadTapped(loadUUID = it)
                        }
                    }
                })
                // Horizontal edges use SPACING_2X and vertical edges use ui__spacing_unit_3_5x,
                // assuming the arguments run left, top, right, bottom.
                padding = (
                    Padding.ofEdges(
                        Padding.SPACING_2X,
                        R.dimen.ui__spacing_unit_3_5x,
                        Padding.SPACING_2X,
                        R.dimen.ui__spacing_unit_3_5x
                    )
                )
            }
            components.add(row)
            // Every row is followed by a section divider, so a card that has an itemized card
            // always yields exactly two items and one without yields none.
            components.add(DividerItemBinder(DividerType.section()))
        }
        return components
    }

    private fun hasItemizedCard(earningsHubPayoutDetailsCard: EarningsHubPayoutDetailsCard): Boolean =
        earningsHubPayoutDetailsCard.isPayoutLoadItemizedCard()
}
