/*
 * Turns a payout history card into grid items when that card is an available balance card:
 * isApplicable checks the card type, and createNewPlugin builds the item list. The list holds a
 * balance card model and, when the card carries a button group, a button group binder after it.
 * Card clicks and button actions each log an analytics event first and then go to the listener
 * supplied through Dependencies. The button group also logs a three-second impression that lists
 * its action types.
 */
package com.uber.payout_history

import buttongroup.ButtonGroupItemBinder
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.payoutsAvailableBalanceCard.PayoutsAvailableBalanceCardModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.HorizontalButtonGroupMetadata
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupAction
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/** available balance card plugin */
class AvailableBalanceCardPlugin(private val dependencies: Dependencies) :
    PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>> {

    /**
     * The switch is read from the object that FACTORY.create() returns, and create() runs on each
     * call.
     */
    override fun pluginSwitch(): PluginSwitch {
        return PayoutHistoryProvider.FACTORY.create().availableBalanceCardSwitch()
    }

    override fun createNewPlugin(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: PayoutHistoryCard): Boolean {
        return isAvailableBalanceCard(dynamicDependency)
    }

    /**
     * Returns an empty list when the card has no available balance payload, one item when it has
     * no button group, and otherwise two items in the order balance card, then buttons.
     */
    private fun buildCards(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        val cards: MutableList<GridAdapter.GridItem<*>> = ArrayList()
        val payoutsAvailableBalanceCard = dynamicDependency.payoutsAvailableBalanceCard
        payoutsAvailableBalanceCard?.let { card ->
            cards.add(PayoutsAvailableBalanceCardModel(card, object : PayoutsAvailableBalanceCardModel.Listener {
                override fun onClick() {
                    // The event is logged before the listener runs, so it is recorded even if the
                    // listener throws.
                    dependencies.getAnalytics().trackCustom("4e2e868a-5a45")
                    dependencies.getAvailableBalanceListener().onCardClicked()
                }
            }))
            // Button actions
            val buttonGroup = card.buttonGroup
            // The binder is added to the list only after its impression listener has been set in
            // apply.
            buttonGroup?.let { actions ->
                ButtonGroupItemBinder(actions, object : ButtonGroupItemBinder.ActionListener {
                    override fun onAction(action: HorizontalButtonGroupAction) {
                        // The metadata carries only the name of the tapped action's type, and the
                        // action itself goes to the listener.
                        dependencies.getAnalytics().trackCustom(
                            "471d4885-6115",
                            HorizontalButtonGroupMetadata(action.type.name)
                        )
                        dependencies.getAvailableBalanceListener().onButtonActionClicked(action)
                    }
                }).apply {
                    impressionListener = (object : ImpressionListener {
                        override fun onThreeSecondImpression() {
                            // The metadata joins the types of all actions with commas, so actions
                            // of types A and B give "A,B". A null action list gives null metadata
                            // instead of an empty string.
                            dependencies.getAnalytics().trackCustom(
                                "894bde3d-c00a",
                                HorizontalButtonGroupMetadata(
                                    buttonGroup.actions?.map { it.type }?.toTypedArray()
                                        ?.joinToString(",")
                                )
                            )
                        }
                    })
                }.also { cards.add(it) }
            }
        }
        return cards
    }

    private fun isAvailableBalanceCard(dynamicDependency: PayoutHistoryCard): Boolean {
        return dynamicDependency.isPayoutsAvailableBalanceCard()
    }

    /**
     * Analytics and the listener are fetched again on every event rather than being held by the
     * plugin.
     */
    interface Dependencies {
        fun getAnalytics(): AnalyticsTracker
        fun getAvailableBalanceListener(): AvailableBalanceListener
    }

    /**
     * Both methods default to empty bodies, so implementers override only the events they handle.
     */
    interface AvailableBalanceListener {
        fun onCardClicked() {}
        fun onButtonActionClicked(horizontalButtonGroupAction: HorizontalButtonGroupAction) {}
    }
}
