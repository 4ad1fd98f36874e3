/*
 * Converts a freight message card model into a message card item followed by a module divider. The
 * item is given the analytics tracker and the SEARCH page context. Non-message models, models with
 * no message card, and cards with no messageCardViewModel yield an empty list. A click listener is
 * attached only when the card's primary action carries a web view URL, and it forwards that URL.
 */
package freight.plugin

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import app.freight.feed.FeedCardModel
import app.freight.feed.FeedCardModel.FreightMessageCardModel
import freight.feed.PluginSwitches
import freight.messagecard.MessageCardItem
import freight.messagecard.MessageCardListener
import ui.grid.GridAdapter

class MessageCardPluginFactory(private val parent: Dependencies) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {
    interface ActionListener {
        fun onActionClicked(url: String, v2: PageContextV2)
    }

    interface Dependencies {
        val actionListener: ActionListener
        fun presidioAnalytics(): AnalyticsTracker
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.feedSwitches().messageCard()
    }

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {
        return createCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean {
        return isMessageCard(dynamicDependency)
    }

    fun createCards(modelData: FeedCardModel): List<GridAdapter.GridItem<*>> {
        val model =
            if (modelData is FreightMessageCardModel) (modelData as FreightMessageCardModel).freightMessageCard else null
        val items: MutableList<GridAdapter.GridItem<*>> = ArrayList()
        if (model == null) return items
        if (model.messageCardViewModel == null) return items
        // presidioAnalytics() is called once per build, and its result is held by the item.
        val item = MessageCardItem(
            model,
            parent.presidioAnalytics(),
            PageContextV2.SEARCH
        )
        // If primaryAction, webViewAction or url is null, messageClickListener is never assigned
        // here, but the item and divider are still returned.
        model.primaryAction?.let { action ->
            action.webViewAction?.let { webViewAction ->
                webViewAction.url?.let { url ->
                    item.messageClickListener = object : MessageCardListener {
                        override fun onItemViewClicked(pageContextV2: PageContextV2) {
                            // The page context forwarded is the one the item passes to this
                            // callback, not the SEARCH value given to its constructor.
                            parent.actionListener.onActionClicked(url, pageContextV2)
                        }
                    }
                }
            }
        }
        items.add(item)
        items.add(DividerItemBinder(DividerType.module()))
        return items
    }

    /**
     * This checks only the type, so an applicable model can still produce an empty list when its
     * card or view model is null.
     */
    fun isMessageCard(dynamicDependency: FeedCardModel): Boolean {
        return dynamicDependency is FreightMessageCardModel
    }
}
