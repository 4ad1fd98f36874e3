/*
 * Converts a styled info card feed model into grid rows: a styled text illustration header,
 * optionally followed by a section divider. Impressions go to a Listener obtained from
 * Dependencies rather than straight to an analytics tracker. createNewPlugin reports one
 * impression with isExistingImpression true as soon as the rows are built, and the header later
 * reports a three-second impression with false. The includeDivider flag, fixed at construction,
 * decides whether the list holds one row or two.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.styled.StyledTextIllustrationModel
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import divider.DividerItemBinder
import divider.DividerType
import freight.feed.PluginSwitches
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

private typealias CardModels = List<GridAdapter.GridItem<*>>

class StyledInfoCardPluginFactory(
    private val dependencies: Dependencies,
    private val includeDivider: Boolean = true
) : PluginFactory<FeedCardModel, CardModels> {
    override fun createNewPlugin(dynamicDependency: FeedCardModel): CardModels {
        // Cards of any other subtype yield an empty list through the elvis fallback.
        return (dynamicDependency as? FeedCardModel.StyledInfoCardModel)
            ?.let {
                // The listener is fetched from dependencies on each use, both here and inside the
                // impression callback, rather than cached.
                dependencies.styledInfoCardListener().onStyledInfoCardImpressions(it.styledInfoCard, true)
                val headerBinder = StyledTextIllustrationModel(it.styledInfoCard).apply {
                    impressionListener =
                        object : ImpressionListener {
                            override fun onThreeSecondImpression() {
                                dependencies.styledInfoCardListener()
                                    .onStyledInfoCardImpressions(it.styledInfoCard, false)
                            }
                        }
                }

                // A mutable list lets the divider be appended conditionally; with includeDivider
                // false the result holds only the header.
                mutableListOf<GridAdapter.GridItem<*>>(headerBinder).apply {
                    if (includeDivider) {
                        add(DividerItemBinder(DividerType.section()))
                    }
                }
            }
            ?: emptyList()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().styledInfoCard()

    override fun isApplicable(dynamicDependency: FeedCardModel): Boolean =
        dynamicDependency is FeedCardModel.StyledInfoCardModel

    interface Dependencies {
        fun styledInfoCardListener(): Listener
    }

    // Its single method has a default no-op body, so implementers may ignore impressions they do
    // not need.
    interface Listener {
        /**
         * Called on each styled info card impression event.
         *
         * @param card impression card
         * @param isExistingImpression true for the impression reported when the card plugin
         * is created, false for the three-second impression.
         */
        fun onStyledInfoCardImpressions(
            card: StyledInfoCard,
            isExistingImpression: Boolean
        ) {
            // no-op
        }
    }

    companion object {
        const val STYLED_INFO_CARD_3S_IMP = "b367bba2-a0f4"
        const val STYLED_INFO_CARD_EXIST_IMP = "46321d56-6a92"
    }
}
