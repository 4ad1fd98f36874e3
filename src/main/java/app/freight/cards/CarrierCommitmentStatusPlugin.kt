/*
 * Builds grid items for the carrier commitment status card. The list holds a header with title,
 * status text and icon, then an optional markdown description. When progress info exists it adds a
 * label row and, for each weekly commitment, one divider and one row. The header's three-second
 * impression logs an event tagged with the page context and a product or job UUID read from the
 * injected commitmentStore. A spacer and a section divider always close the list, and a product
 * without this card yields an empty list.
 */
package app.freight.cards

import com.uber.freightui.carrierstatuscard.CarrierStatusHeaderRenderer
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.textviews.InlineInfoFieldItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.analytics.core.AnalyticsTracker
import jobdetails.JobDetails2
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter
import freight.text.MarkdownTextItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.R
import app.spacing.Padding2xBinder

class CarrierCommitmentStatusPlugin(private val dependencies: CarrierCommitmentStatusDependencies) : PluginFactory<Any, List<GridAdapter.GridItem<*>>> {
    /**
     * Unchecked cast: the caller must pass a ProductDetailCard, here and in isApplicable, or a
     * ClassCastException is thrown.
     */
    override fun createNewPlugin(dynamicDependency: Any): List<GridAdapter.GridItem<*>> = createPlugins(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    override fun isApplicable(dynamicDependency: Any): Boolean = isCarrierCommitmentStatusCard(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    /**
     * Order: header, description, progress label row, per-week divider and row pairs, then spacer
     * and section divider.
     */
    fun createPlugins(dynamicDependency: ProductDetailCard): @JvmSuppressWildcards List<GridAdapter.GridItem<*>> {
        // Build plugins from information in dynamicDependency.
        return dynamicDependency.carrierCommitmentStatusCard?.let {
            val items = mutableListOf<GridAdapter.GridItem<*>>()

            items.add(
                CarrierStatusHeaderRenderer(
                    StyledText(
                        it.title,
                        font = SemanticFont(SemanticFontStyle.HEADING_X_SMALL),
                    ),
                    it.summary.statusText,
                    it.summary.styledIcon,
                ).apply {
                    // Gives the header 2x spacing above and 1x below, keeping it close to the
                    // content under it.
                    padding = Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_1X)
                    impressionListener = object : ImpressionListener {
                        override fun onThreeSecondImpression() {
                            // commitmentStore().productOrJobUuid().get() is read when the
                            // impression fires, not when the items are built, so the UUID reflects
                            // the store's value at that moment.
                            dependencies.presidioAnalytics().trackCustom(
                                "afd33062-ffe2",
                                DedicatedLaneMetadata(
                                    pageSeenOn = dependencies.pageContext(),
                                    productUUID = dependencies.commitmentStore()
                                        .productOrJobUuid().get(),
                                ),
                            )
                        }
                    }
                },
            )

            // run makes the description the receiver; get() unwraps its value for
            // MarkdownTextItem. A null description adds nothing.
            it.description?.run {
                items.add(
                    MarkdownTextItem(
                        this.get(),
                        R.style.Platform_TextStyle_ParagraphSmall,
                    ),
                )
            }

            // Inside run, weeklyProgressTitle, minReqTitle and weeklyCommitments are all read from
            // commitmentProgressInfo; without progress info, this block adds no items.
            it.commitmentProgressInfo?.run {
                val labelFont = SemanticFont(SemanticFontStyle.LABEL_SMALL)
                // Header row pairing the weekly progress title with the minimum requirement title;
                // a null minReqTitle shows as an empty string.
                items.add(
                    InlineInfoFieldItem(
                        StyledText(
                            weeklyProgressTitle,
                            font = labelFont,
                        ),
                        StyledText(
                            minReqTitle.orEmpty(),
                            font = labelFont,
                        ),
                    ),
                )

                // Each week adds two items: a cell divider inset by 2x on one edge, then the
                // week's row. For example, three weeks add six items after the header row, and an
                // empty list adds none.
                weeklyCommitments.forEach { item ->
                    items.add(
                        DividerItemBinder(DividerType.cell()).apply {
                            padding = Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
                        },
                    )
                    items.add(
                        item.loadHauledInfo().run {
                            InlineInfoFieldItem(
                                StyledText(
                                    item.week(),
                                    font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                                ),
                                copy(
                                    font = font ?: SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL),
                                ),
                            )
                        },
                    )
                }
            }

            // The spacer and section divider are added even when the optional parts are absent,
            // giving a list of at least four items.
            items.add(Padding2xBinder())
            items.add(DividerItemBinder(DividerType.section()))

            items
        } ?: listOf()
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT
        .create()
        .carrierCommitmentStatusCardSwitch()

    fun isCarrierCommitmentStatusCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isCarrierCommitmentStatusCard()

    /**
     * pageContext may return null; it goes unchanged into the impression payload as pageSeenOn.
     */
    interface CarrierCommitmentStatusDependencies {
        fun commitmentStore(): JobDetails2
        fun pageContext(): PageContextV2?
        fun presidioAnalytics(): AnalyticsTracker
    }
}
