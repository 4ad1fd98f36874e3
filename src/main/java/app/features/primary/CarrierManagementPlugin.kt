/*
 * Builds the carrier-management list row for a CarrierPerformanceCard, plus an optional section
 * divider. buildCards decides between two click setups. With no usable trailing button, the whole
 * row gets an ItemClickListener that reports onActionClicked. With a button, a
 * ListItemClickListener passed to PlatformListItemBinding reports onActionSelected. Both paths log
 * a click event chosen by metadata type before calling the listener. logCardView records a view
 * event each time the row is built. Analytics names depend on the metadata union type, and only
 * fleet-expense metadata carries the fuel card status.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.analytics.generated.platform.analytics.freight.FuelCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCardAction
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCardMetadataUnionType
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import freight.list.PlatformListItemBinding
import freight.list.PlatformListItemBinding.ListItemClickListener
import ui.grid.GridAdapter.GridItem
import com.zalrilix.presidio.freight.R as AppResources

class CarrierManagementPlugin(private val dependencies: CarrierManagementDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridItem<*>>> {

    /**
     * onActionClicked serves the whole-row tap path and onActionSelected serves the
     * trailing-button path. Each build wires up at most one of them.
     */
    interface CarrierManagementListener {
        fun onActionClicked(action: CarrierManagementListContentCardAction)
        fun onActionSelected(action: CarrierManagementListContentCardAction)
    }

    interface CarrierManagementDependencies {
        val analytics: AnalyticsTracker
        val listener5: CarrierManagementListener
    }

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().listContentCard
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasCarrierManagementCard(dynamicDependency)
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    /**
     * Returns an empty list when the card or its listContentViewModel is null. Otherwise it
     * returns the row, followed by a divider when hasDivider is true.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        dynamicDependency.let {
            val items: MutableList<GridItem<*>> = ArrayList()
            val carrierManagementCard =
                it.carrierManagementlistContentCard
            if (carrierManagementCard != null) {
                carrierManagementCard.listContentViewModel?.let { platformListItemViewModel ->
                    val buttonTypeUnion =
                        platformListItemViewModel.trailingContent
                    val buttonContent = buttonTypeUnion?.buttonContent
                    // Declared without a value so each branch of the following if must assign it
                    // exactly once. The compiler enforces this.
                    val listItemClickListener: ListItemClickListener?
                    // Without a trailing button the whole row handles the primary action.
                    val itemClickListener = if (buttonTypeUnion == null || buttonContent == null || buttonContent.viewModel == null) {
                        listItemClickListener = null
                        // Read once at build time. If it is null, both listeners stay null and the
                        // row has no click handling.
                        val action = carrierManagementCard.primaryAction
                        if (action != null) {
                            object : ItemClickListener {
                                override fun onItemViewClicked() {
                                    logCardClickEvent(carrierManagementCard)
                                    dependencies.listener5.onActionClicked(
                                        action
                                    )
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        // In this branch primaryAction is read at click time, and the row-level
                        // clickListener is set to null so a tap is not handled twice.
                        listItemClickListener = object : ListItemClickListener {
                            override fun onListItemClicked() {
                                val action = carrierManagementCard.primaryAction
                                if (action != null) {
                                    logCardClickEvent(carrierManagementCard)
                                    dependencies.listener5.onActionSelected(
                                        action
                                    )
                                }
                            }
                        }
                        null
                    }
                    val binding =
                        PlatformListItemBinding(platformListItemViewModel, listItemClickListener)
                    // The row gets no padding of its own. Spacing comes only from the divider
                    // below it.
                    binding.padding = Padding.zeroPadding()
                    binding.clickListener = itemClickListener
                    // Logged on every build, before the row is added, whether or not the row is
                    // clickable.
                    logCardView(carrierManagementCard)
                    items.add(binding)
                    // hasDivider is nullable, and == true treats null as false. The divider gets
                    // 4x spacing in its first padding argument and zero in the other three.
                    if (platformListItemViewModel.hasDivider == true) {
                        val itemBinder = DividerItemBinder(DividerType.section())
                        itemBinder.padding = PaddingDimen(
                            AppResources.dimen.ui__spacing_unit_4x,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X
                        )
                        items.add(itemBinder)
                    }
                }
            }
            return items
        }
    }

    /**
     * Maps the metadata type to a view event. Null metadata and unlisted types fall to the else
     * event. Fleet expense also sends fuelCardStatus, which may be null.
     */
    private fun logCardView(carrierManagementCard: CarrierManagementListContentCard) {
        when (carrierManagementCard.metadata?.type) {
            CarrierManagementListContentCardMetadataUnionType.FUEL_FINDER_CARD_METADATA -> {
                dependencies.analytics.trackCustom("97a5bada-2eff")
            }
            CarrierManagementListContentCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA -> {
                dependencies.analytics.trackCustom(
                    "2178092e-28f2", FuelCardMetadata(
                        carrierManagementCard.metadata?.fleetExpenseCardMetadata?.fuelCardStatus
                    )
                )
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_BALANCE_METADATA -> {
                dependencies.analytics.trackCustom("062a3b6b-1b8b")
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_SETTINGS_METADATA -> {
                dependencies.analytics.trackCustom("ea7d8837-8136")
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_BENEFITS_METADATA -> {
                dependencies.analytics.trackCustom("341cbbe2-46c5")
            }
            else -> {
                dependencies.analytics.trackCustom("1aee412e-4af0")
            }
        }
    }

    /**
     * Mirrors logCardView with a separate event name per type. Both click paths call it before
     * notifying the listener.
     */
    private fun logCardClickEvent(carrierManagementCard: CarrierManagementListContentCard) {
        when (carrierManagementCard.metadata?.type) {
            CarrierManagementListContentCardMetadataUnionType.FUEL_FINDER_CARD_METADATA -> {
                dependencies.analytics.trackCustom("9aedfcc4-52a9")
            }
            CarrierManagementListContentCardMetadataUnionType.FLEET_EXPENSE_CARD_METADATA -> {
                dependencies.analytics.trackCustom(
                    "d2984846-feba", FuelCardMetadata(
                        carrierManagementCard.metadata?.fleetExpenseCardMetadata?.fuelCardStatus
                    )
                )
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_BALANCE_METADATA -> {
                dependencies.analytics.trackCustom("8036392b-b9a0")
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_PAYOUT_SETTINGS_METADATA -> {
                dependencies.analytics.trackCustom("e920097d-66ab")
            }
            CarrierManagementListContentCardMetadataUnionType.CARRIER_BENEFITS_METADATA -> {
                dependencies.analytics.trackCustom("af94a733-0c48")
            }
            else -> {
                dependencies.analytics.trackCustom("eca4deb2-4f1f")
            }
        }
    }


    /**
     * Reads only the flag. A true flag with a null card or a null view model still yields an empty
     * list from buildCards.
     */
    fun hasCarrierManagementCard(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isCarrierManagementlistContentCard
    }

    companion object
}
