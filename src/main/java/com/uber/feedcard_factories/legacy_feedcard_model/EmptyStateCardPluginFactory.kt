/*
 * Turns an empty-state model into at most one EmptyStateItem showing a headline, a description, an
 * optional badge, and a label and icon taken from a saved-lanes upsell action. When the model has
 * a card, createNewPlugin fires emptyStateCardExistCallback and then an existence impression with
 * true before it builds the item. The item's three-second impression reports false. The factory is
 * gated by the same endOfFeedCard plugin switch that EndOfFeedCardPluginFactory uses.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.emptystate.EmptyStateContainerView
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.uber.model.core.generated.freight.ufc.presentation.EmptyStateCard
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardActionUnionType
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.feed.PluginSwitches

/**
 * EmptyStateCard displays a headline, a description and an illustration to the user, with an
 * optional action button.
 */
class EmptyStateCardPluginFactory(private val dependencies: Dependencies) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {

    /**
     * All three methods have empty defaults, so an implementer overrides only the ones it needs.
     */
    interface Listener {
        /**
         * Called when the user taps on the action button.
         */
        fun onEmptyStateCardActionClick(action: UpsellCardAction) {}

        /**
         * Called when the card item is visible on the screen.
         */
        fun onEndOfFeedCardImpressions(card: EmptyStateCard, isExistImpression: Boolean) {}

        fun emptyStateCardExistCallback(card: EmptyStateCard) { }
    }

    interface Dependencies {

        /**
         * Return the listener for the callbacks.
         */
        fun emptyStateCardListener(): Listener

        fun presidioAnalytics(): AnalyticsTracker
    }

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
            dynamicDependency is FeedCardModel.EmptyStateCardModel

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().endOfFeedCard()

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {
        // This stays null when the model is another type or carries no card; the elvis on the
        // return line turns that into an empty list.
        var items: List<GridAdapter.GridItem<*>>? = null

        if (dynamicDependency is FeedCardModel.EmptyStateCardModel) {
            dynamicDependency.emptyStateCard?.let {

                // The exist callback is always invoked before the existence impression for the
                // same card.
                dependencies.emptyStateCardListener().emptyStateCardExistCallback(it)
                dependencies.emptyStateCardListener().onEndOfFeedCardImpressions(it, true)

                val description = it.description?.text
                val title = it.headline?.text
                val actionText: String? = extractUpsellCardActionText(it.upsellCardAction)
                val upsellIcon: StyledIcon? = extractUpsellIcon(it.upsellCardAction)

                val illustration = it.illustration
                // With no illustration, the badge is null and the item is built without one.
                val badge = illustration?.run { EmptyStateContainerView.Badge.forIllustration(this) }
                val card = EmptyStateItem(description, title, actionText, badge, upsellIcon)
                card.impressionListener = object : ImpressionListener {
                    override fun onThreeSecondImpression() {
                        dependencies.emptyStateCardListener().onEndOfFeedCardImpressions(it, false)
                    }
                }

                // A click listener is attached only when an upsell action exists. It is attached
                // for any action type, so a non-saved-lanes action can be clickable while having
                // no label or icon.
                it.upsellCardAction?.let { action ->
                    card.setListener(object : ItemClickListener {
                        override fun onItemViewClicked() {
                            dependencies.emptyStateCardListener().onEmptyStateCardActionClick(action)
                        }
                    })
                }
                // The list holds at most one item; unlike the empty-search factory, no divider is
                // added.
                items = listOf(card)
            }
        }
        return items ?: emptyList()
    }

    /**
     * The result depends on the union type, not on which field is set. Example: type
     * SAVED_LANES_CARD_ACTION gives savedLanesCardAction's primaryButtonText, which may itself be
     * null. Any other type, or a null action, gives null.
     */
    private fun extractUpsellCardActionText(upsellCardAction: UpsellCardAction?): String? {
        var actionText: String? = null
        if (upsellCardAction != null) when (upsellCardAction.type) {
            UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION -> actionText = upsellCardAction.savedLanesCardAction?.primaryButtonText
            else -> { // do nothing
            }
        }
        return actionText
    }

    /**
     * This uses the same type branch as extractUpsellCardActionText, so the label and the icon are
     * either both read from the saved-lanes action or both null.
     */
    private fun extractUpsellIcon(upsellCardAction: UpsellCardAction?): StyledIcon? {
        var upsellIcon: StyledIcon? = null
        if (upsellCardAction != null) when (upsellCardAction.type) {
            UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION -> upsellIcon = upsellCardAction.savedLanesCardAction?.primaryButtonIcon
            else -> { // do nothing
            }
        }
        return upsellIcon
    }

    companion object {
        const val EMPTY_STATE_CARD_EXIST_IMP = "c68043b7-75c2"
        const val EMPTY_STATE_CARD_3S_IMP = "0126ca66-1d42"
    }
}
