/*
 * Turns a search recommendation header feed card into two grid rows: a styled text illustration
 * header followed by a section divider. createNewPlugin builds one metadata object from the
 * constructor's page context and the card's type name. It logs one custom event right away and
 * gives the same metadata to the header's three-second impression callback, so both events carry
 * identical data. isApplicable checks the same subtype as the safe cast in createNewPlugin, so a
 * caller that asks isApplicable first never gets the empty fallback list.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.styled.StyledTextIllustrationModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchRecommendationHeaderMetadata
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import freight.feed.PluginSwitches
import app.freight.feed.FeedCardModel
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch

/**
 * Rows produced for one card, in display order.
 */
private typealias ItemBinders = List<GridAdapter.GridItem<*>>

class SearchRecommendationHeaderCardPluginFactory(
    private val dependencies: Dependencies,
    private val pageContext: PageContextV2 = PageContextV2.UNKNOWN
) :
    PluginFactory<FeedCardModel, ItemBinders> {
    override fun createNewPlugin(dynamicDependency: FeedCardModel): ItemBinders {
        // The safe cast yields null for any other card subtype, which falls through to an empty
        // list instead of throwing.
        return (dynamicDependency as? FeedCardModel.SearchRecommendationHeaderCardModel)
            ?.run {
                // The type name is null when the card has no type, and the middle field is always
                // sent as null.
                val metadata = SearchRecommendationHeaderMetadata(
                    pageContext,
                    null,
                    searchRecommendationHeaderCard.type?.name
                )

                // Fires on every call, so each plugin creation logs one event, separate from the
                // delayed impression below.
                dependencies.presidioAnalytics().trackCustom("aa256700-8034", metadata)

                val headerBinder = StyledTextIllustrationModel(searchRecommendationHeaderCard.styledInfoCard).apply {
                    impressionListener = object : ImpressionListener {
                        override fun onThreeSecondImpression() {
                            dependencies.presidioAnalytics()
                                .trackCustom("a14ed0d3-b36a", metadata)
                        }
                    }
                }
                val dividerBinder = DividerItemBinder(DividerType.section())
                listOf(headerBinder, dividerBinder)
            }
            ?: emptyList()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.instance().searchRecommendationHeaderCard()

    override fun isApplicable(dynamicDependency: FeedCardModel) =
        dynamicDependency is FeedCardModel.SearchRecommendationHeaderCardModel

    interface Dependencies {
        fun presidioAnalytics(): AnalyticsTracker
    }
}
