/*
 * Maps a feed card model that holds a list header card into one zero-padded header item, or an
 * empty list for any other model. Each callback goes through the listener that the dependencies
 * return at the moment the callback fires. A click passes the card's action and metadata, and a
 * three-second impression triggers onDismissed. onImpression fires at once, while the items are
 * being built, not when the item is shown.
 */
package freight.plugin

import app.list.HeaderItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.freight.feed.FeedCardModel
import app.freight.feed.FeedCardModel.ListHeaderCardModel
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardAction
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardMetadata
import freight.feed.PluginSwitches
import ui.grid.GridAdapter

class HeaderCardPluginFactory(private val dependencies: Dependencies) : PluginFactory<FeedCardModel, List<GridAdapter.GridItem<*>>> {
    interface Dependencies {
        fun headerCardListener(): Listener
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface Listener {
        /**
         * Called when the header card is clicked.
         */
        fun onActionClicked(action: HeaderCardAction?, metadata: HeaderCardMetadata?) {}

        /**
         * Called when the header card item has been added to the list.
         */
        fun onImpression(metadata: HeaderCardMetadata?) {}

        /**
         * Called after the header card has been shown for three seconds.
         */
        fun onDismissed(metadata: HeaderCardMetadata?) {}
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.feedSwitches().headerCard()
    }

    override fun createNewPlugin(dynamicDependency: FeedCardModel): List<GridAdapter.GridItem<*>> {
        return createCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean {
        return isHeaderCard(dynamicDependency)
    }

    fun createCards(viewModel: FeedCardModel): List<GridAdapter.GridItem<*>> {
        val items: MutableList<GridAdapter.GridItem<*>> = ArrayList()
        // A model of another type, or a ListHeaderCardModel with no listHeaderCard, returns the
        // empty list without reporting an impression.
        val headerViewModel = viewModel as? ListHeaderCardModel ?: return items
        val headerCard = headerViewModel.listHeaderCard ?: return items
        val headerItem = HeaderItem(headerCard, object : HeaderItem.HeaderClickListener {
            override fun onClick() {
                dependencies.headerCardListener().onActionClicked(headerCard.action, headerCard.metadata)
            }
        })
        headerItem.padding = Padding.zeroPadding()
        headerItem.impressionListener = object : ImpressionListener {
            override fun onThreeSecondImpression() {
                dependencies.headerCardListener().onDismissed(headerCard.metadata)
            }
        }
        items.add(headerItem)
        // This runs during the build, so each call to createCards for the same model reports
        // another impression.
        dependencies.headerCardListener().onImpression(headerCard.metadata)
        return items
    }

    /**
     * This checks only the type, so an applicable model can still produce no items when its
     * listHeaderCard is null.
     */
    fun isHeaderCard(dynamicDependency: FeedCardModel): Boolean {
        return dynamicDependency is ListHeaderCardModel
    }
}
