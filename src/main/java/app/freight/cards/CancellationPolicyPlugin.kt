/*
 * Turns the cancellation policy card of a ProductDetailCard into an ordered list of grid items: a
 * title, a policy banner, an optional markdown description, an optional link button and a closing
 * section divider. The title's three-second impression and taps on markdown links are logged
 * through presidioAnalytics. Opening links and URLs goes through the injected
 * CancellationPolicyNavigator. The card type decides the banner's icon and background, and a
 * product with no cancellation policy card yields an empty list.
 */
package app.freight.cards

import com.uber.freightui.bannercard.BannerInfoItem
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.dedicatedlane.ViewAllLaneModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.CancellationPolicyCardMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata
import com.uber.model.core.generated.freight.ufc.presentation.CancellationPolicyCardType
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter
import freight.text.MarkdownTextItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.R
import app.list.TitleCard2

class CancellationPolicyPlugin(parent: CancellationPolicyDependencies) : PluginFactory<Any, List<GridAdapter.GridItem<*>>> {
    private val dependencies = parent

    /**
     * Unchecked cast: any argument that is not a ProductDetailCard throws ClassCastException, here
     * and in isApplicable.
     */
    override fun createNewPlugin(dynamicDependency: Any): List<GridAdapter.GridItem<*>> = createPlugins(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    override fun isApplicable(dynamicDependency: Any): Boolean = isCancellationPolicyCard(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    /**
     * The item order is fixed (title, banner, optional description, optional URL button, divider),
     * and the grid shows the items in list order.
     */
    fun createPlugins(dynamicDependency: ProductDetailCard): @JvmSuppressWildcards List<GridAdapter.GridItem<*>> {
        // Build plugins from information in dynamicDependency.
        return dynamicDependency.cancellationPolicyCard?.let {
            val items = mutableListOf<GridAdapter.GridItem<*>>()
            // Here it is the cancellation policy card. The impression payload records only the
            // string form of the card type, read when the impression fires.
            items += TitleCard2(it.title).apply {
                impressionListener = object : ImpressionListener {
                    override fun onThreeSecondImpression() {
                        dependencies.presidioAnalytics().trackCustom(
                            EVENT_CANCELLATION_POLICY_CARD_IMPRESSION,
                            CancellationPolicyCardMetadata(
                                it.cancellationPolicyCardType
                                    .toString(),
                            ),
                        )
                    }
                }
            }

            // WILL_AFFECT_SCORE gets the yellow exclamation icon and the warning background
            // attribute. Every other value, including types added later, gets the blue check icon
            // with a null background.
            when (it.cancellationPolicyCardType) {
                CancellationPolicyCardType.WILL_AFFECT_SCORE -> items += BannerInfoItem(
                    R.drawable.ic_circle_exclamation_mark_yellow,
                    it.cancellationPolicyText,
                    R.attr.backgroundWarning,
                )
                else -> items += BannerInfoItem(
                    R.drawable.ic_circle_check_blue,
                    it.cancellationPolicyText,
                    null,
                )
            }

            // t is the markdown description; when it is null, no description item is added.
            it.markdownDescription?.also { t ->
                items += MarkdownTextItem(
                    t,
                    R.style.Platform_TextStyle_ParagraphSmall,
                    object : MarkdownTextItem.MarkdownLinkListener {
                        // Logs the tap with the page context first, then hands the link to the
                        // navigator.
                        override fun onMarkdownTextLinkClicked(link: String) {
                            // Log analytics event
                            dependencies.presidioAnalytics().trackCustom(
                                EVENT_CANCELLATION_POLICY_MARKDOWN_DESCRIPTION_TAP_ACTION,
                                PageContextV2Metadata(dependencies.pageContext()),
                            )
                            link?.also { dependencies.navigator().openMarkdownLink(it) }
                        }
                    },
                ).apply {
                    // Gives the description 2x spacing above and below, separating it from the
                    // banner and the items that follow.
                    padding = Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_2X)
                }
            }

            // Inside apply, text and url refer to urlAction's own properties. The click listener
            // reads url when the button is tapped.
            it.urlAction?.apply {
                items += ViewAllLaneModel(
                    text,
                    object : ViewAllLaneModel.ButtonClickListener {
                        override fun onButtonClicks() {
                            dependencies.navigator().openUrl(url)
                        }
                    },
                )
            }
            // The section divider is always added, whether or not the optional items were.
            items += DividerItemBinder(DividerType.section())
            items
        } ?: listOf()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().cancellationPolicyCardSwitch()

    fun isCancellationPolicyCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isCancellationPolicyCard()

    /**
     * Event identifiers passed to trackCustom for the title impression and for markdown link taps.
     */
    internal companion object {
        const val EVENT_CANCELLATION_POLICY_CARD_IMPRESSION =
            "6097e282-5197"
        const val EVENT_CANCELLATION_POLICY_MARKDOWN_DESCRIPTION_TAP_ACTION =
            "0b7a3475-3439"
    }

    /**
     * Here pageContext is declared non-null. In the other dependency interfaces of this package it
     * is nullable.
     */
    interface CancellationPolicyDependencies {
        fun navigator(): CancellationPolicyNavigator
        fun pageContext(): PageContextV2
        fun presidioAnalytics(): AnalyticsTracker
    }

    interface CancellationPolicyNavigator {
        fun openMarkdownLink(link: String)
        fun openUrl(url: String)
    }
}
