/*
 * Builds the end-of-feed items: a styled title, subtitle and illustration card, plus a pill button
 * when the model carries a saved-lanes action. Both impressions and the button tap go through the
 * parent's listener. An existence impression with true is sent when the items are built, and a
 * three-second impression with false is sent later. A model of another type, or one with a null
 * endOfFeedCard, yields an empty list.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.styled.StyledTextIllustrationModel
import com.uber.model.core.generated.freight.ufc.presentation.EndOfFeedCard
import com.uber.model.core.generated.freight.ufc.presentation.SavedLanesCardAction
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.feed.PluginSwitches

/**
 * EndOfFeedCard displays feedback to the user at the end of the feed.
 */
class EndOfFeedCardPluginFactory(private val parent: Parent) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {

    interface Listener {
        /**
         * Called when the user taps on the save lane button if populated.
         */
        fun onEndOfFeedCardSaveLaneClick(action: SavedLanesCardAction) {}

        /**
         * Called when the card item is visible on the screen.
         */
        fun onEndOfFeedCardImpressions(card: EndOfFeedCard, isExistImpression: Boolean) {}
    }

    interface Parent {
        /**
         * Return the listener for the callbacks.
         */
        fun endOfFeedCardListener(): Listener
    }

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
            dynamicDependency is FeedCardModel.EndOfFeedCardModel

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().endOfFeedCard()

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {
        val items = mutableListOf<GridAdapter.GridItem<*>>()
        // This is copied out of the upsell action below and decides whether a second item, the
        // button, is added.
        var savedLanesCardAction: SavedLanesCardAction? = null

        if (dynamicDependency is FeedCardModel.EndOfFeedCardModel) {
            dynamicDependency.endOfFeedCard?.let { endOfFeedCard ->
                parent.endOfFeedCardListener().onEndOfFeedCardImpressions(endOfFeedCard, true)

                val card = StyledTextIllustrationModel(endOfFeedCard.title, endOfFeedCard.subtitle,
                        endOfFeedCard.illustration)
                // Horizontal padding is the default and is replaced by double padding when there
                // is no upsell action at all. Example: with no action the result is one
                // double-padded card; with a saved-lanes action it is a horizontally padded card
                // followed by the button.
                card.padding = Padding.horizontalPadding()
                card.impressionListener = object : ImpressionListener {
                    override fun onThreeSecondImpression() {
                        parent.endOfFeedCardListener().onEndOfFeedCardImpressions(
                                endOfFeedCard, false)
                    }
                }

                // The check looks at upsellCardAction, not savedLanesCardAction. An upsell action
                // of another kind therefore keeps horizontal padding even though no button
                // follows.
                if (endOfFeedCard.upsellCardAction == null) {
                    card.padding = Padding.doublePadding()
                }

                // The card is always added before the button, so the button renders below it.
                items.add(card)

                endOfFeedCard.upsellCardAction?.savedLanesCardAction?.let {
                    savedLanesCardAction = it
                }

                savedLanesCardAction?.let {
                    val icon = it.primaryButtonIcon?.icon
                    val saveLaneButton = PillButtonItem(
                            it.primaryButtonText, 1, icon)
                    // The button gets its own vertical spacing here, apart from the card's padding
                    // set above.
                    saveLaneButton.padding = Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_3X)
                    saveLaneButton.setListener {
                        parent.endOfFeedCardListener().onEndOfFeedCardSaveLaneClick(it)
                    }
                    items.add(saveLaneButton)
                }
            }
        }
        return items
    }

    companion object {
        const val END_OF_FEED_CARD_TAP = "b5218a24-497e"
        const val END_OF_FEED_CARD_EXIST_IMP = "0ab2fdbb-fa77"
        const val END_OF_FEED_CARD_3S_IMP = "b7a072b6-fd1f"
    }
}
