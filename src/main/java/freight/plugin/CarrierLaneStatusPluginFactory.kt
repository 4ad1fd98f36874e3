/*
 * Turns a feed card that carries a carrier lane status section into grid items: one nested stack
 * holding whichever title, status header, badge and weekly commitment rows the card provides,
 * followed by a module divider. The plugin switch gates the factory, isApplicable decides whether
 * a card qualifies, and createNewPlugin delegates to the open createCards, which subclasses may
 * override. Clicks and three-second impressions on the stack send analytics events carrying the
 * product's UUID. Clicks also pass the product to the injected listener.
 */
package freight.plugin

import app.list.StyledTextItem
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.badge.BadgeItem
import com.uber.freightui.carrierstatuscard.CarrierStatusHeaderRenderer
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.NestedStackItem
import com.uber.freightui.core.base.Padding
import com.uber.freightui.dedicatedlane.CommitmentInfoFieldModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import freight.feed.PluginSwitches
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

open class CarrierLaneStatusPluginFactory(private val dependencies: Dependencies) : PluginFactory<FeedCard, List<GridAdapter.GridItem<*>>> {
    interface Dependencies {
        val productListener: ProductListener
        val analytics: AnalyticsTracker
    }

    interface ProductListener {
        fun onProductClicked(product: Product)
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.feedSwitches().carrierLaneStatus()
    }

    override fun createNewPlugin(dynamicDependency: FeedCard): List<GridAdapter.GridItem<*>> {
        return createCards(dynamicDependency)
    }

    override fun isApplicable(dynamicDependency: FeedCard): Boolean {
        return isCarrierLaneStatusCard(dynamicDependency)
    }

    open fun createCards(card: FeedCard): List<GridAdapter.GridItem<*>> {
        // A card without the carrier lane status section yields an empty list, so neither the
        // stack nor the divider is emitted, even if isApplicable accepted the card.
        val carrierLaneStatusCard = card.carrierLaneStatusCard() ?: return emptyList()
        // Sections are appended in a fixed order (title, status, badge, commitment), and any null
        // section is skipped. If all four are null, the stack is still built, empty, with its
        // divider.
        val items: MutableList<GridAdapter.GridItem<*>> = ArrayList()

        // Title
        carrierLaneStatusCard.title?.let { title ->
            val text = StyledTextItem(
                title,
                R.style.Platform_TextStyle_LabelLarge
            )
            text.padding = Padding.horizontalPadding()
            items.add(text)
        }

        // Status
        carrierLaneStatusCard.carrierCommitmentStatusSummary?.let { status ->
            val header = CarrierStatusHeaderRenderer(
                StyledText(
                    "${carrierLaneStatusCard.carrierStatusText} •",
                    font = SemanticFont(SemanticFontStyle.PARAGRAPH_SMALL)
                ),
                status.statusText,
                if (status.styledIcon != null) {
                    // The icon is copied with its size set to SPACING_UNIT_2X, so the card's own
                    // icon object is not the one given to the header.
                    status.styledIcon!!.copy(
                        size = PlatformSpacingUnit.SPACING_UNIT_2X
                    )
                } else {
                    null
                }
            )
            header.padding = Padding.verticalPadding()
            items.add(header)
        }

        // Badge
        carrierLaneStatusCard.badge?.let { badge ->
            val badgeItem = BadgeItem(badge)
            badgeItem.padding = Padding.verticalPadding()
            items.add(badgeItem)
        }

        // Commitment
        carrierLaneStatusCard.weeklyCommitmentData?.let { weeklyCommitmentData ->
            val row = CommitmentInfoFieldModel(
                StyledText(
                    weeklyCommitmentData.week(),
                    font = SemanticFont(SemanticFontStyle.PARAGRAPH_X_SMALL)
                ),
                weeklyCommitmentData.loadHauledInfo()
            )
            // The commitment row uses the SPACING_0X and SPACING_2X vertical values instead of the
            // default vertical padding used by the status and badge rows.
            row.padding = Padding.ofVertical(Padding.SPACING_0X, Padding.SPACING_2X)
            items.add(row)
        }

        val item: BaseViewBinder<*> = NestedStackItem(items).apply {
            // The metadata is built once per stack and shared by both listeners. productUUID.get()
            // runs here, when the items are built, not when a click or impression happens.
            val metadata = DedicatedLaneMetadata(productUUID = carrierLaneStatusCard.product.productUUID.get())

            clickListener = (object : ItemClickListener {
                override fun onItemViewClicked() {
                    // The analytics event is tracked before the product is handed to the listener,
                    // so it is recorded even if the listener call throws.
                    dependencies.analytics.trackCustom(
                        "84968de0-42df",
                        metadata
                    )
                    dependencies.productListener.onProductClicked(carrierLaneStatusCard.product)
                }
            })

            impressionListener = (object : ImpressionListener {
                override fun onThreeSecondImpression() {
                    dependencies.analytics.trackCustom(
                        "1b714f72-899e",
                        metadata
                    )
                }
            })
        }
        // The divider sits outside the nested stack, so it carries no click or impression
        // listener.
        return listOf(item, DividerItemBinder(DividerType.module()))
    }

    /**
     * This is open so that subclasses can change which cards count as applicable.
     */
    open fun isCarrierLaneStatusCard(card: FeedCard): Boolean {
        return card.isCarrierLaneStatusCard()
    }
}
