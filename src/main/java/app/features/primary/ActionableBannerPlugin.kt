/*
 * Turns the actionable banner card inside a CarrierPerformanceCard into a grid item. The item only
 * appears when the card's flag is set and the plugin switch allows it. createNewPlugin hands off
 * to buildCards, which wraps the card model in an ActionableBannerCardItem. The item's
 * ActionListener logs an analytics event and then forwards each non-null action, with the card's
 * metadata, to the listener from the dependencies. A separate event is logged each time the item
 * is built. logBannerEvent is shared by all three events and adds the fuel card status only for
 * fleet-expense metadata.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.bannercard.ActionableBannerCardItem
import com.uber.freightui.bannercard.ActionableBannerCardItem.ActionListener
import com.uber.model.core.analytics.generated.platform.analytics.freight.FuelCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCard
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardMetadataUnionType
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter.GridItem

/**
 * Open, so subclasses can override buildCards and hasActionableBannerCard and change which cards
 * render.
 */
open class ActionableBannerPlugin(private val dependencies: ActionableBannerDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridItem<*>>> {

    /**
     * Receives banner taps along with the card's metadata, which is null when the card carries
     * none.
     */
    interface ActionableBannerListener {
        fun onActionButtonClicked(
            action: ActionableBannerCardAction,
            metadata: ActionableBannerCardMetadata?
        )

        fun onEndImageButtonClicked(
            action: ActionableBannerCardAction,
            metadata: ActionableBannerCardMetadata?
        )
    }

    interface ActionableBannerDependencies {
        val analytics: AnalyticsTracker
        val listener4: ActionableBannerListener
    }

    /**
     * A new RiderFeatures instance is created on every call, so the switch is read fresh each
     * time.
     */
    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().actionableBannerCard
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasActionableBannerCard(dynamicDependency)
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    /**
     * Returns an empty list when actionableBannerCard is null, and otherwise exactly one item.
     */
    open fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        val items: MutableList<GridItem<*>> = ArrayList()
        val cardModel = dynamicDependency.actionableBannerCard
        if (cardModel != null) {
            items.add(
                ActionableBannerCardItem(
                    cardModel,
                    object : ActionListener {
                        // A null action is dropped: nothing is logged and nothing is forwarded.
                        override fun onActionButtonClicks(action: ActionableBannerCardAction?) {
                            if (action != null) {
                                // The event is tracked before the listener is called, so it is
                                // sent even if the listener then navigates away.
                                logBannerEvent("0c19d5aa-a049", cardModel)
                                dependencies.listener4.onActionButtonClicked(
                                    action,
                                    cardModel.actionableBannerCardMetadata
                                )
                            }
                        }

                        override fun onEndImageButtonClicks(action: ActionableBannerCardAction?) {
                            if (action != null) {
                                logBannerEvent("3b93fca3-8168", cardModel)
                                dependencies.listener4.onEndImageButtonClicked(
                                    action,
                                    cardModel.actionableBannerCardMetadata
                                )
                            }
                        }
                    })
            )

            // Logged once for each buildCards call, after the item is added and apart from any
            // click, so each rebuild logs it again.
            logBannerEvent("efc75583-7637", cardModel)
        }
        return items
    }

    /**
     * Only FLEET_EXPENSE_CARD_METADATA attaches a FuelCardMetadata payload, whose fuelCardStatus
     * may itself be null. Null metadata and every other type send the bare event name.
     */
    private fun logBannerEvent(eventName: String, cardModel: ActionableBannerCard) {
        if (cardModel.actionableBannerCardMetadata
                ?.type == ActionableBannerCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA
        ) {
            dependencies.analytics.trackCustom(
                eventName,
                FuelCardMetadata(
                    cardModel.actionableBannerCardMetadata?.fleetExpenseCardMetadata
                        ?.fuelCardStatus
                )
            )
        } else {
            dependencies.analytics.trackCustom(eventName)
        }
    }

    /**
     * Reads the flag only. buildCards checks the model separately, so a true flag with a null
     * actionableBannerCard yields an empty list.
     */
    open fun hasActionableBannerCard(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isActionableBannerCard
    }
}
