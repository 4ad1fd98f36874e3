/*
 * Turns an empty-search model into a no-matches card followed by a module divider, sending taps
 * and impressions to the parent's listener. createNewPlugin reports an existence impression with
 * true as soon as it builds the items. The card's three-second impression later reports the same
 * card with false. A model of another type, or one whose emptySearchCard is null, yields an empty
 * list and triggers no callbacks.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.searchcard.NoMatchesCardItem
import com.uber.model.core.generated.freight.ufc.presentation.EmptySearchCard
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import divider.DividerItemBinder
import divider.DividerType
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import freight.feed.PluginSwitches

/**
 * EmptySearchCard displays feedback to the user when a search has no matches and a way to
 * save the lane based on that feedback.
 */
class EmptySearchCardPluginFactory(private val parent: Parent) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {

    /**
     * Both methods have empty default bodies, so an implementer may override either one, both or
     * neither.
     */
    interface Listener {
        /**
         * Called when the user taps on the save lane button.
         */
        fun onEmptySearchCardSaveLaneClick() {}

        /**
         * Called when the card item is visible on the screen.
         */
        fun onEmptySearchCardImpressions(card: EmptySearchCard, isExistImpression: Boolean) {}
    }

    /**
     * The listener is fetched again inside each callback rather than stored, so the listener
     * returned at tap or impression time is the one that gets called.
     */
    interface Parent {

        /**
         * Return the listener for the callbacks.
         */
        fun emptySearchCardListener(): Listener
    }

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
            dynamicDependency is FeedCardModel.EmptySearchCardModel

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().emptySearchCard()

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {
        val items = arrayListOf<GridAdapter.GridItem<*>>()

        // Building the items here also fires the existence impression, so each call to
        // createNewPlugin reports it again.
        if (dynamicDependency is FeedCardModel.EmptySearchCardModel) {
            dynamicDependency.emptySearchCard?.let {
                parent.emptySearchCardListener().onEmptySearchCardImpressions(it, true)

                // Every field is optional, and a missing piece passes null into NoMatchesCardItem
                // instead of dropping the card. Example: with no upsellCardAction, both
                // actionButtonText and mainIcon become null.
                val startImageUrl = it.illustration?.urlImage
                val title = it.title?.text
                val description = it.subtitle?.text
                val actionButtonText = it.upsellCardAction?.savedLanesCardAction?.primaryButtonText
                val mainIcon: PlatformIcon? = it.upsellCardAction?.savedLanesCardAction?.primaryButtonIcon?.icon

                val listener = object : NoMatchesCardItem.NoMatchButtonListener {
                    override fun onNoMatchButtonClick() {
                        parent.emptySearchCardListener().onEmptySearchCardSaveLaneClick()
                    }
                }

                val card = NoMatchesCardItem(startImageUrl, title, description, actionButtonText,
                        mainIcon, listener)
                card.impressionListener = object : ImpressionListener {
                    override fun onThreeSecondImpression() {
                        parent.emptySearchCardListener().onEmptySearchCardImpressions(it, false)
                    }
                }
                // The divider is always added after the card, so a non-empty result holds exactly
                // two items.
                items.addAll(listOf(card, DividerItemBinder(DividerType.module())))
            }
        }
        return items
    }

    companion object {
        const val EMPTY_SEARCH_CARD_TAP = "cfc506f8-e0a2"
        const val EMPTY_SEARCH_CARD_EXIST_IMP = "c5270d54-7950"
        const val EMPTY_SEARCH_CARD_3S_IMP = "c15697c3-5067"
    }
}
