/*
 * Builds grid items for the commitment requirement card: an optional title, subtitle and
 * description, then rows for the card's info fields, then a spacer and a section divider. The
 * title's three-second impression logs an event carrying the page context and a product or job
 * UUID read from commitmentStore. This impression is attached only to the title, so a card without
 * a title logs nothing. A product without this card yields an empty list.
 */
package app.freight.cards

import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.Padding
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.CommitmentRequirementCard
import com.uber.model.core.generated.freight.ufc.presentation.InfoField
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard
import com.zalrilix.analytics.core.AnalyticsTracker
import jobdetails.JobDetails2
import divider.DividerItemBinder
import divider.DividerType
import app.fields.InfoBoolFieldBinder
import app.fields.InfoFieldBinder
import ui.grid.GridAdapter
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.zalrilix.presidio.freight.R
import app.spacing.Padding2xBinder
import app.list.StyledTextItem
import app.list.TitleCard2

/**
 * Plugin to render the CommitmentRequirementCard from the ProductDetailCard.
 */
class CommitmentRequirementPlugin(private val dependencies: CommitmentRequirementDependencies) : PluginFactory<Any, List<GridAdapter.GridItem<*>>> {
    /**
     * Unchecked cast: any non-ProductDetailCard argument throws ClassCastException, here and in
     * isApplicable.
     */
    override fun createNewPlugin(dynamicDependency: Any): List<GridAdapter.GridItem<*>> = createPlugins(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    override fun isApplicable(dynamicDependency: Any): Boolean = isCommitmentRequirementCard(
        dynamicDependency = dynamicDependency as ProductDetailCard,
    )

    fun createPlugins(dynamicDependency: ProductDetailCard): @JvmSuppressWildcards List<GridAdapter.GridItem<*>> =
        dynamicDependency.commitmentRequirementCard
            ?.let { card: CommitmentRequirementCard ->
                val items = mutableListOf<GridAdapter.GridItem<*>>()

                // apply makes the title the receiver of TitleCard2. When title() is null, this
                // block is skipped and no impression event exists for the card.
                card.title()?.apply {
                    items.add(
                        TitleCard2(this).apply {
                            impressionListener = object : ImpressionListener {
                                override fun onThreeSecondImpression() {
                                    // The UUID is read from commitmentStore when the impression
                                    // fires, not when the items are built.
                                    dependencies.presidioAnalytics().trackCustom(
                                        "a0e68d94-da82",
                                        DedicatedLaneMetadata(
                                            pageSeenOn = dependencies.pageContext(),
                                            productUUID = dependencies.commitmentStore().productOrJobUuid().get(),
                                        ),
                                    )
                                }
                            }
                        },
                    )
                }

                card.subtitle()?.apply {
                    items.add(
                        StyledTextItem(this, R.style.Platform_TextStyle_LabelSmall),
                    )
                }

                // The secondary text color and vertical padding set the description apart from the
                // subtitle above it.
                card.description()?.apply {
                    items.add(
                        StyledTextItem(
                            this,
                            R.style.Platform_TextStyle_ParagraphSmall,
                            R.attr.textSecondary,
                        ).apply {
                            padding = Padding.verticalPadding()
                        },
                    )
                }

                // A field can add zero, one or two rows: its text field first, then its bool
                // field. For example, fields [text only, both, neither] add three rows in that
                // order.
                card.fields()
                    .forEach { field: InfoField ->
                        field.infoTextField?.also { f ->
                            items.add(
                                InfoFieldBinder(f.title, f.subtitle),
                            )
                        }
                        field.infoBoolField?.also { f ->
                            items.add(
                                InfoBoolFieldBinder(f.title, f.value, f.subtitle),
                            )
                        }
                    }

                // Always appended, so a card with every optional part absent still yields a spacer
                // and a divider.
                items.add(Padding2xBinder())
                items.add(DividerItemBinder(DividerType.section()))

                items
            } ?: listOf()

    override fun pluginSwitch(): PluginSwitch = PluginSwitchProvider.DEFAULT.create().commitmentRequirementCardSwitch()

    fun isCommitmentRequirementCard(dynamicDependency: ProductDetailCard): Boolean =
        dynamicDependency.isCommitmentRequirementCard()

    /**
     * pageContext may return null and passes unchanged into the impression payload as pageSeenOn.
     */
    interface CommitmentRequirementDependencies {
        fun commitmentStore(): JobDetails2
        fun pageContext(): PageContextV2?
        fun presidioAnalytics(): AnalyticsTracker
    }
}
