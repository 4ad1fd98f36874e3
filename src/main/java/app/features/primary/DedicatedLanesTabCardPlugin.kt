/*
 * Renders the dedicated lanes tab card as a tappable icon-and-text row with a right chevron,
 * followed by a section divider. The row's click and three-second impression are reported to
 * analytics, and a click is also passed to the listener from the injected dependencies.
 * createNewPlugin reads the card's title, lane status texts and icon. isApplicable checks the card
 * type flag, and pluginSwitch reads the dedicatedLanesTabCard switch from RiderFeatures.
 */
package app.features.primary

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.icontextv2.StyledIconTextItem
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter

/**
 * Shows the dedicated lanes tab card followed by a section divider.
 */
class DedicatedLanesTabCardPlugin(dependencies: DedicatedLanesTabCardDependencies) :
    PluginFactory<CarrierPerformanceCard, List<GridAdapter.GridItem<*>>> {

    /**
     * Kept so the click and impression callbacks, which run after createNewPlugin returns, can
     * reach analytics and the listener.
     */
    private val dependencies: DedicatedLanesTabCardDependencies = dependencies

    override fun createNewPlugin(dynamicDependency: CarrierPerformanceCard): List<GridAdapter.GridItem<*>> {
        // Yields exactly two items, the row and the divider, or null when dedicatedLanesTabCard is
        // null. The subtitle is null when carrierLaneStatusText is null. Otherwise each status
        // adds its text, and a null text becomes an empty entry, so statuses "A", null, "B" give
        // "A, , B".
        val items: List<GridAdapter.GridItem<*>>? = dynamicDependency.dedicatedLanesTabCard?.let { laneTabCard ->
            listOf<BaseViewBinder<*>>(
                    StyledIconTextItem(
                        title = StyledText(
                            text = laneTabCard.title,
                            font = SemanticFont(SemanticFontStyle.LABEL_DEFAULT)
                        ),
                        // Joins the lane status texts into one subtitle.
                        text = laneTabCard.carrierLaneStatusText?.let { subtitles ->
                            StyledText(
                                subtitles.joinToString(", ") { laneStatus ->
                                    laneStatus.text ?: ""
                                }
                            )
                        },
                        icon = laneTabCard.styledIcon,
                        endIcon = StyledIcon(
                            icon = PlatformIcon.CHEVRON_RIGHT_SMALL,
                            color = SemanticIconColor.SECONDARY
                        )
                    ).apply {
                        // getListener() is called at tap time, not when the item is built. The
                        // analytics event is sent before the listener runs.
                        clickListener = (object : ItemClickListener {
                            override fun onItemViewClicked() {
                                dependencies.analytics.trackCustom("887388a2-3d93")
                                dependencies.getListener().onCardClicked()
                            }
                        })
                        // Sends one analytics event when the row reports a three-second
                        // impression; no listener is notified.
                        impressionListener = (object: ImpressionListener {
                            override fun onThreeSecondImpression() {
                                dependencies.analytics.trackCustom("c8e2e794-9f6a")
                            }
                        })
                    },
                    // Section divider below the lanes tab item.
                    DividerItemBinder(DividerType.section()).apply {
                        padding = PaddingDimen(Padding.SPACING_8X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
                    }
            )
        }
        // Turns the null result of the safe call into an empty list, so callers always get a
        // non-null list.
        return if (items == null) emptyList<GridAdapter.GridItem<*>>() else items
    }

    override fun isApplicable(dynamicDependency: CarrierPerformanceCard): Boolean {
        return dynamicDependency.isDedicatedLanesTabCard
    }

    /**
     * DisabledSwitches builds this switch under the key
     * carrier_management_dedicated_lanes_tab_card.
     */
    override fun pluginSwitch(): PluginSwitch {
        return RiderFeatures.FACTORY.create().dedicatedLanesTabCard
    }

    /**
     * Notified when the dedicated lanes tab card is clicked.
     */
    fun interface DedicatedLanesTabCardListener {
        /**
         * Called on each tap of the row, after the click analytics event.
         */
        fun onCardClicked()
    }

    /**
     * Grouped dependencies for the plugin.
     */
    interface DedicatedLanesTabCardDependencies {
        /**
         * Fetched again on every click, so an implementation may return a different listener over
         * time.
         */
        fun getListener(): DedicatedLanesTabCardListener
        /**
         * Receives both the click event and the impression event.
         */
        val analytics: AnalyticsTracker
    }
}
