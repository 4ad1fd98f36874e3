/*
 * Renders the empty-state card as one empty-state item plus a module divider, and sends taps on
 * the item to the retry listener from the injected dependencies. The item's paragraph, headline,
 * caption and badge come from the card's description, headline, retry action button text and
 * illustration. isApplicable checks the card type flag, and pluginSwitch reads the emptyStateCard
 * switch from PaymentFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.emptystate.EmptyStateContainerView
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

class EmptyStateCardPlugin(parent: EmptyStateCardDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    private val dependencies: EmptyStateCardDependencies = parent

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        val gridItems = mutableListOf<GridAdapter.GridItem<*>>()

        // Missing optional parts are tolerated. A null headline becomes an empty string, while a
        // null description, retry action text or illustration leaves paragraph, caption or badge
        // null. A null emptyStateCard gives an empty list.
        dynamicDependency.emptyStateCard?.let { emptyCard ->
            gridItems.add(
                EmptyStateItem(
                    paragraph = emptyCard.description?.text,
                    headline = emptyCard.headline?.text ?: "",
                    caption = emptyCard.upsellCardAction?.retryCarrierPerfSummaryAction?.primaryButtonText,
                    badge = emptyCard.illustration?.let { illustration ->
                        EmptyStateContainerView.Badge.forIllustration(illustration)
                    }).apply {
                        // Any click on the item counts as a retry; the listener is fetched from
                        // the dependencies at click time.
                        setListener(object : ItemClickListener {
                            override fun onItemViewClicked() {
                                dependencies.getRetryListener().onRetryClicked()
                            }
                        })
                    })
            // Uses a module divider, where LanneRaPlugin and DedicatedLanesTabCardPlugin
            // use section dividers.
            gridItems.add(DividerItemBinder(DividerType.module()))
        }
        return gridItems
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isEmptyStateCard
    }

    override fun pluginSwitch(): PluginSwitch {
        return PaymentFeatures.FACTORY.create().emptyStateCard
    }

    interface EmptyStateCardDependencies {
        fun getRetryListener(): EmptyStateCardListener
    }

    /**
     * Single-method fun interface, so an implementation can be given as a Kotlin lambda.
     */
    fun interface EmptyStateCardListener {
        fun onRetryClicked()
    }
}
