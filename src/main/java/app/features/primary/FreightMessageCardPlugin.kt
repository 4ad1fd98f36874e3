/*
 * Renders the freight message card as one message card item tagged with the CARRIER_MANAGEMENT
 * page context. When the card has a web view URL, a tap opens that URL through the navigator from
 * the injected dependencies. isApplicable checks the card type flag, and pluginSwitch reads the
 * freightMessageCard switch from RiderFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import freight.messagecard.MessageCardItem
import freight.messagecard.MessageCardListener

class FreightMessageCardPlugin(parent: FreightMessageCardDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    private val dependencies: FreightMessageCardDependencies = parent

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val items = mutableListOf<GridAdapter.GridItem<*>>()
        // An item is added only when freightMessageCard and its messageCardViewModel are both
        // non-null; otherwise the result is empty.
        dynamicDependency.freightMessageCard?.let { messageCard ->
            if (messageCard.messageCardViewModel != null) {
                val messageCardItem = MessageCardItem(messageCard, dependencies.analytics, PageContextV2.CARRIER_MANAGEMENT)

                // Reads the URL through primaryAction.webViewAction. If any step is null, the item
                // is still added, but no click listener is set here.
                val urlMessage = dynamicDependency.freightMessageCard
                    ?.primaryAction?.webViewAction?.url
                urlMessage?.let { url ->
                    messageCardItem.messageClickListener = (object: MessageCardListener {
                        // Passes the page context that the item supplies on click, not the value
                        // given to its constructor.
                        override fun onItemViewClicked(pageContextV2: PageContextV2) {
                            dependencies.getNavigator().openWebView(url, pageContextV2)
                        }
                    })
                }
                items += messageCardItem
            }
        }
        return items
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isFreightMessageCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().freightMessageCard
    }

    interface FreightMessageCardDependencies {
        /**
         * Fetched on each click, after the card has been built.
         */
        fun getNavigator(): FreightMessageCardNavigator
        val analytics: AnalyticsTracker
    }

    interface FreightMessageCardNavigator {
        fun openWebView(url: String, pageContextV2: PageContextV2)
    }
}
