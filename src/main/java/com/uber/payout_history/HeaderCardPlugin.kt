/*
 * Builds the header section of the payout history grid from a card's header view model: a title
 * text item and a subtitle text item, each added only when its text is present. With no header
 * card or no view model the result is an empty list. When both texts exist, the title comes before
 * the subtitle.
 */
package com.uber.payout_history

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.RichTextItem
import com.uber.model.core.generated.freight.ufc.presentation.PayoutHistoryCard
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

class HeaderCardPlugin() : PluginFactory<PayoutHistoryCard, List<GridAdapter.GridItem<*>>> {

    override fun isApplicable(dynamicDependency: PayoutHistoryCard): Boolean =
            dynamicDependency.isHeaderCard()

    override fun pluginSwitch(): PluginSwitch {
        return PayoutHistoryProvider.FACTORY.create().headerCardSwitch()
    }

    override fun createNewPlugin(dynamicDependency: PayoutHistoryCard): List<GridAdapter.GridItem<*>> {
        val adapterItems = mutableListOf<GridAdapter.GridItem<*>>()

        val headerCard = dynamicDependency.headerCard

        // Each level can be null on its own, and a missing level skips everything beneath it
        // instead of failing.
        if (headerCard != null) {
            val viewModel = headerCard.viewModel
            if (viewModel != null) {

                val title = viewModel.title()
                if (title != null) {
                    val titleRichText = RichTextItem(title)
                    // The title takes the 2x spacing unit on the first three edges and 1x on the
                    // fourth. The subtitle below changes only its second edge to 0x, so the two
                    // lines sit close together.
                    titleRichText.padding = (
                            Padding.ofEdges(
                                    R.dimen.ui__spacing_unit_2x,
                                    R.dimen.ui__spacing_unit_2x,
                                    R.dimen.ui__spacing_unit_2x,
                                    R.dimen.ui__spacing_unit_1x))
                    adapterItems.add(titleRichText)
                }

                val subtitle = viewModel.subtitle()
                if (subtitle != null) {
                    val subTitleRichText = RichTextItem(subtitle)
                    subTitleRichText.padding = (
                            Padding.ofEdges(
                                    R.dimen.ui__spacing_unit_2x,
                                    R.dimen.ui__spacing_unit_0x,
                                    R.dimen.ui__spacing_unit_2x,
                                    R.dimen.ui__spacing_unit_1x))
                    adapterItems.add(subTitleRichText)
                }
            }
        }
        return adapterItems
    }
}
