/*
 * Renders a tappable text row with a right chevron, followed by a section divider, for cards that
 * offer the cancellation policy. Two analytics events carry page context metadata: one sent after
 * a three-second impression and one sent on tap. After tracking the tap, the plugin hands the
 * policy URL text to the host's PolicyListener. When the detail card has no view cancellation
 * policy card, nothing is rendered.
 */
package app.freight.cards

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.ImpressionListener
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.uber.model.core.generated.freight.ufc.presentation.ViewCancellationPolicyCard
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2
import divider.DividerItemBinder
import divider.DividerType
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem

/**
 * Card to allow a user to view the cancellation policy
 */
class ViewCancellationPolicyCardPlugin(
    private val parent: Dependencies,
) : PluginFactory<Any, List<GridItem<*>>> {

    /**
     * Casts the untyped dependency, so anything that is not a ProductDetailCard throws
     * ClassCastException.
     */
    override fun createNewPlugin(dependency: Any): List<GridItem<*>> =
        buildComponents(dependency as ProductDetailCard)

    override fun isApplicable(dependency: Any): Boolean =
        isViewCancellationPolicyCard(dependency as ProductDetailCard)

    fun isViewCancellationPolicyCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isViewCancellationPolicyCard()

    fun buildComponents(dynamicDependency: ProductDetailCard): List<GridItem<*>> =
        dynamicDependency.viewCancellationPolicyCard
            ?.let { viewCancellationPolicyCard ->
                val cancellationPolicyTextIconCard = TextIconCard2(
                    viewCancellationPolicyCard.action.viewCancellationPolicyText,
                    R.drawable.ic_chevron_right_grey,
                ) { onPolicyClicked(viewCancellationPolicyCard) }
                    .apply {
                        // Fires only once the row has been seen for three seconds, not when it is
                        // bound.
                        impressionListener = object : ImpressionListener {
                            override fun onThreeSecondImpression() {
                                // The page context is read when the event fires, not when the row
                                // is built.
                                parent.presidioAnalytics().trackCustom(
                                    "da4214cb-4463",
                                    PageContextV2Metadata(parent.pageContext()))
                            }
                        }
                    }
                // The order is fixed: the policy row, then the section divider.
                val dividerItemBinder = DividerItemBinder(DividerType.section())
                listOf(cancellationPolicyTextIconCard, dividerItemBinder)
            } ?: emptyList()

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().viewCancellationPolicyCardSwitch()

    /**
     * The click is tracked before control passes to the host's listener. The URL text goes through
     * exactly as the action provides it.
     */
    private fun onPolicyClicked(viewCancellationPolicyCard: ViewCancellationPolicyCard) {
        // inform analytics of the click event
        parent.presidioAnalytics().trackCustom(
            "b4e244ce-9ad9",
            PageContextV2Metadata(parent.pageContext()))
        // hand the url to the listener
        parent.policyListener()
            .onPolicyUrl(viewCancellationPolicyCard.action.viewCancellationPolicyUrlText)
    }

    /**
     * Dependencies required by this plugin
     */
    interface Dependencies {
        fun pageContext(): PageContextV2

        fun presidioAnalytics(): AnalyticsTracker

        /**
         * Fetched on every tap, so the host may return a different listener over time.
         */
        fun policyListener(): PolicyListener
    }

    /**
     * Listener to be notified of url clicks
     */
    interface PolicyListener {
        /**
         * Receives the action's viewCancellationPolicyUrlText unchanged.
         */
        fun onPolicyUrl(url: String)
    }
}
