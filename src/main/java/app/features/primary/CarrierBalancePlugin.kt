/*
 * Turns the balance card of a CarrierPerformanceCard into at most one CarrierBalanceCardRenderer.
 * A tap on it logs an analytics event and asks the navigator to open the card's account.
 * isApplicable reads the isBalanceCard flag, and createNewPlugin hands off to buildCards.
 */
package app.features.primary

import com.uber.freightui.carrierBalanceCard.CarrierBalanceCardRenderer
import com.uber.freightui.core.base.ItemClickListener
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.zalrilix.analytics.core.AnalyticsTracker
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import ui.grid.GridAdapter.GridItem

class CarrierBalancePlugin(private val dependencies: CarrierBalanceDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridItem<*>>> {

    interface CarrierBalanceNavigator {
        fun openAccount(accountUUID: UUID)
    }

    interface CarrierBalanceDependencies {
        val analytics: AnalyticsTracker
        val navigator2: CarrierBalanceNavigator
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().balanceCard
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasBalanceCard(dynamicDependency)
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    /**
     * The let only names the card as it. The return inside it exits buildCards, giving an empty
     * list when balanceCard is null.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        dynamicDependency.let {
            val items: MutableList<GridItem<*>> = ArrayList()
            val balanceCard = it.balanceCard
            if (balanceCard != null) {
                val carrierBalanceCardRenderer = CarrierBalanceCardRenderer(balanceCard)
                carrierBalanceCardRenderer.clickListener = (object : ItemClickListener {
                    override fun onItemViewClicked() {
                        // The account UUID is read at tap time from the captured card. When it is
                        // null, the tap does nothing: no event is tracked and no navigation
                        // happens.
                        val accountUUID: UUID? = balanceCard.accountUUID
                        if (accountUUID != null) {
                            dependencies.analytics.trackCustom("64168810-33bb")
                            dependencies.navigator2.openAccount(accountUUID)
                        }
                    }
                })
                items.add(carrierBalanceCardRenderer)
            }
            return items
        }
    }


    /**
     * Reads only the flag, which is separate from whether balanceCard is actually present.
     */
    fun hasBalanceCard(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isBalanceCard
    }

    companion object
}
