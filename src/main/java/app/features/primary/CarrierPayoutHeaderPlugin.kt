/*
 * Renders the payout header card of a CarrierPerformanceCard as up to three RichTextItem rows:
 * title, subtitle and tertiary title. Each row is skipped when its text is null, and all rows
 * share the card's background colour. There are no listeners, no analytics and no constructor
 * dependencies. isApplicable reads the isCarrierPayoutHeaderCard flag, and createNewPlugin hands
 * off to buildCards.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.RichTextItem
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import ui.grid.GridAdapter.GridItem
import com.zalrilix.presidio.freight.R as AppResources

class CarrierPayoutHeaderPlugin : PluginFactory<CarrierPerformanceCard, List<GridItem<*>>> {

    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().carrierPayoutHeaderCard
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return hasPayoutHeaderCard(dynamicDependency)
    }

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        return buildCards(dynamicDependency)
    }

    /**
     * Rows are always ordered title, subtitle, tertieryTitle. If only the subtitle is present, the
     * result is one item. A null card gives an empty list.
     */
    fun buildCards(dynamicDependency: CarrierPerformanceCard): List<GridItem<*>> {
        val items: MutableList<GridItem<*>> = ArrayList()
        val cardModel = dynamicDependency.carrierPayoutHeaderCard
        if (cardModel != null) {
            // Only the title row gets 2x spacing in the second padding edge. The two later rows
            // use 0x there, and all three use 2x, 2x and 1x on the other edges.
            cardModel.title()?.let {
                RichTextItem(it, cardModel.backgroundColor()).also { title ->
                    title.padding = Padding.ofEdges(
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_1x
                    )
                    items.add(title)
                }
            }
            // The subtitle row is built the same way as the title row, apart from that second
            // edge.
            cardModel.subtitle()?.let {
                RichTextItem(it, cardModel.backgroundColor()).also { title ->
                    title.padding = Padding.ofEdges(
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_0x,
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_1x
                    )
                    items.add(title)
                }
            }
            // The tertiary row uses the same padding as the subtitle row.
            cardModel.tertieryTitle()?.let {
                RichTextItem(it, cardModel.backgroundColor()).also { title ->
                    title.padding = Padding.ofEdges(
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_0x,
                        AppResources.dimen.ui__spacing_unit_2x,
                        AppResources.dimen.ui__spacing_unit_1x
                    )
                    items.add(title)
                }
            }
        }
        return items
    }


    /**
     * Reads only the flag. buildCards separately checks that carrierPayoutHeaderCard is non-null.
     */
    fun hasPayoutHeaderCard(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isCarrierPayoutHeaderCard
    }
}
