/*
 * Turns a carrier performance card that holds the second-version empty-state variant into grid
 * items for the card list. The plugin framework gates it through pluginSwitch and isApplicable,
 * then calls createNewPlugin, which hands off to buildCards. The parent supplies the analytics
 * tracker and the click handler. The click handler is fetched from the parent on every click
 * rather than stored, so whatever the parent returns at that moment receives the click.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.emptystate.EmptyStateViewItem
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.EmptyStateCardV2
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter

class EmptyStateCardPlugin2(private val parent: Parent2) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    /**
     * Dependencies the host must provide; both are read lazily, from buildCards and from the click
     * callback.
     */
    interface Parent2 {
        val analytics: AnalyticsTracker

        fun getClickHandler(): ClickHandler
    }

    interface ClickHandler {
        fun onClick()
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasEmptyState(dynamicDependency)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().emptyStateCardV2
    }

    /**
     * Yields at most one item. The result is empty when the empty-state card or its view model is
     * null, even if isApplicable returned true, since that check only reads the variant flag.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val list = ArrayList<GridAdapter.GridItem<*>>()
        var viewModel: EmptyStateViewModel? = null
        val emptyStateCardV2: EmptyStateCardV2? = dynamicDependency.emptyStateCardV2
        if (emptyStateCardV2 != null) {
            viewModel = emptyStateCardV2.viewModel
        }
        if (viewModel != null) {
            // This event is tracked at build time, once per buildCards call, not when the item is
            // actually displayed.
            this.parent.analytics.trackCustom("f82137f8-0475")
            val emptyStateViewItem = EmptyStateViewItem(viewModel)
            emptyStateViewItem.setListener(object : ItemClickListener {
                override fun onItemViewClicked() {
                    parent.getClickHandler().onClick()
                }
            })
            list.add(emptyStateViewItem)
        }
        return list
    }

    fun hasEmptyState(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isEmptyStateCardV2
    }

    companion object
}
